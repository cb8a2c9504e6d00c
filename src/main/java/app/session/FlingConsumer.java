/*
 * Single-method interface: given bounds, size, extent and layout direction, it returns an int.
 */
package app.session;

public interface FlingConsumer {
    int consumeFling(r3.k_2 bounds, long size, int extent, androidx.compose.ui.unit.LayoutDirection direction);
}
