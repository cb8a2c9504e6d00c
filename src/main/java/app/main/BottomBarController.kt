package app.main

/**
 * What the screens tell the bottom bar: whether it may show, and the callbacks through which its
 * visibility and offset change, which the bar points at its remembered state on each pass.
 */
@Suppress("UNUSED_PARAMETER")
class BottomBarController(kind: Int) {
    var isEnabled: Boolean = true
    /** The bar's measured height in pixels, as the bar reports it when it is placed. */
    var height: Int = 0
    var onVisibilityChange: (Boolean) -> Unit = {}
    var onOffsetChange: (Int) -> Unit = {}

    /** Moves the bar by [offset] pixels (0: in place). */
    fun setOffset(offset: Int) {
        onOffsetChange(offset)
    }
}
