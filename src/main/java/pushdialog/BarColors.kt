package pushdialog

/** The bottom bar's colours (packed): its container, whose tint the haze shows, and its content. */
data class BarColors(val container: Long, val content: Long)
