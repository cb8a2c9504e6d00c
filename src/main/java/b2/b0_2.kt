package b2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

/**
 * Compose graphics functions under the names that the callers use, for colours passed as their
 * packed Long value.
 */
object b0_2 {
    /** Color to ARGB int. */
    @JvmStatic
    fun B(color: Long): Int = Color(color.toULong()).toArgb()

    /** ARGB int to Color. */
    @JvmStatic
    fun d(argb: Int): Long = Color(argb).value.toLong()

    /** color composited over background. */
    @JvmStatic
    fun k(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
