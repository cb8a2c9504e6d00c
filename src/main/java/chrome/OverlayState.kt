package chrome

/** Whether an overlay (a sheet or dialog) covers the main screen. */
data class OverlayState(@JvmField val visible: Boolean)
