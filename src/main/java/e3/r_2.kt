package e3

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

/** Text helpers under the short name that the callers use. */
object r_2 {
    /** The range from start to end, packed as a Long. */
    @JvmStatic
    fun b(start: Int, end: Int): Long = TextRange(start, end).a

    /** The style with its unset values resolved for the layout direction. */
    @JvmStatic
    fun h(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)
}
