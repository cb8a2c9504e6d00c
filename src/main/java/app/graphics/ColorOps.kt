package app.graphics

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Java-callable forms of the Color value-class functions; a colour is its packed long value. */
open class ColorOps {
    companion object {
        /** Color's stability flag; hashing code reads it before it mixes colours. */
        const val seed = 0
        const val hashSeed = seed
        const val marker = seed
        const val COMPANION = seed
        @JvmField val transparent: Long = Color.Transparent.value.toLong()
        @JvmField val TRANSPARENT: Long = transparent
        @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
        /** The fill of a vector icon that gives none. */
        @JvmField val defaultColor: Long = Color.Black.value.toLong()

        @JvmStatic fun equal(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
        @JvmStatic fun same(a: Long, b: Long): Boolean = equal(a, b)
        @JvmStatic fun equalsColor(a: Long, b: Long): Boolean = equal(a, b)
        @JvmStatic fun areEqual(a: Long, b: Long): Boolean = equal(a, b)

        @JvmStatic fun text(color: Long): String = Color(color.toULong()).toString()
        @JvmStatic fun format(color: Long): String = text(color)

        @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = copyAlpha(alpha, color)

        /** The colour as a boxed Color, for lists and locals of colours. */
        @JvmStatic fun box(color: Long): Any = Color(color.toULong())

        /** A colour scheme of the 36 colours in ColorScheme's order. */
        @JvmStatic fun colorScheme(vararg c: Long): ColorScheme = c.map { Color(it.toULong()) }.let { k ->
            ColorScheme(k[0], k[1], k[2], k[3], k[4], k[5], k[6], k[7], k[8], k[9], k[10], k[11], k[12], k[13], k[14], k[15], k[16], k[17],
                k[18], k[19], k[20], k[21], k[22], k[23], k[24], k[25], k[26], k[27], k[28], k[29], k[30], k[31], k[32], k[33], k[34], k[35])
        }
    }
}
