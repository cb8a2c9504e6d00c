/*
 * Four layout classes; WindowSizeKt branches on their ordinals, so their order matters.
 */
package ui.windowsize;

public enum WindowSize {
    SMARTPHONE_PORTRAIT,
    SMARTPHONE_LANDSCAPE,
    TABLET_PORTRAIT,
    TABLET_LANDSCAPE
}
