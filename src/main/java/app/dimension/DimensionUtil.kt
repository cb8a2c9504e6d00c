package app.dimension

import androidx.compose.ui.unit.Dp

/** Java-callable forms of the Dp value-class functions; a size is its dp number. */
object DimensionUtil {
    @JvmStatic fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    @JvmStatic fun text(value: Float): String = Dp(value).toString()

    /** The size as a boxed Dp, for locals of sizes. */
    @JvmStatic fun box(value: Float): Any = Dp(value)
}
