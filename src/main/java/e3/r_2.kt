package e3

import androidx.compose.ui.text.TextRange

/** Text helpers under the short name that the callers use. */
object r_2 {
    /** The range from start to end, packed as a Long. */
    @JvmStatic
    fun b(start: Int, end: Int): Long = TextRange(start, end).a
}
