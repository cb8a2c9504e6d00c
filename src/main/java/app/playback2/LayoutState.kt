package app.playback2

/**
 * The layout of the player's sticky sheet.
 */
enum class LayoutState {
    HIDDEN,
    COLLAPSED,
    EXPANDED,
}
