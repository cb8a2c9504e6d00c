package app.graphics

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
    }
}
