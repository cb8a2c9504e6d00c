package chrome

/** Whether the main screen's top and bottom bars show. */
data class BarsVisibility(@JvmField val topBarVisible: Boolean, @JvmField val bottomBarVisible: Boolean)
