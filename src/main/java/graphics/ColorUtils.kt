/*
 * Converts between Compose colours and the Long values that Java callers hold: each function
 * unpacks a Color from the long, works on it and returns its packed bits as a signed long.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

/** Java-callable colour constructors and the rectangle shape; a colour is its packed long value. */
open class ColorUtils {
    companion object {
        @JvmField val rectangleShape: Shape = RectangleShape
        @JvmField val rectangle: Shape = RectangleShape
        @JvmField val RECTANGLE: Shape = RectangleShape
        @JvmField val Default: Shape = RectangleShape

        @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
        @JvmStatic fun colorOf(argb: Long): Long = fromArgb(argb)
        /**
         * Unlike fromArgb, this reads the long as packed bits: fromArgb(0xFFFF0000) then toArgb
         * gives -65536, the Int 0xFFFF0000.
         */
        @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
        @JvmStatic fun compositeOver(front: Long, back: Long): Long =
            Color(front.toULong()).compositeOver(Color(back.toULong())).value.toLong()
    }
}
