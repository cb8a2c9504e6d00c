/*
 * Two-way axis choice, Horizontal or Vertical.
 */
package app.ui.player;

public enum Orientation {
    Horizontal,
    Vertical;
}
