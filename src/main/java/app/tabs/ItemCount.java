/*
 * Single-method interface reporting a count as an int.
 */
package app.tabs;

public interface ItemCount {
    int count();
}
