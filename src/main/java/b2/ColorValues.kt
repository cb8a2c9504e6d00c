package b2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** Java-callable forms of Color's value-class members, for a colour held boxed or as its packed long. */
object ColorValues {
    /** The packed value of a boxed Color, as a composition local hands it. */
    @JvmStatic
    fun value(color: Any?): Long = (color as Color).value.toLong()

    /** Relative luminance, 0 for black to 1 for white. */
    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()
}
