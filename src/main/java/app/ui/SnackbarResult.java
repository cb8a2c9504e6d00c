/*
 * Two constants, Dismissed and then ActionPerformed, with ordinals 0 and 1.
 */
package app.ui;

public enum SnackbarResult {
    Dismissed,
    ActionPerformed;
}
