package b2

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color under the short name that the callers use, for colours passed as their packed
 * Long value: the fields are Color.Black (b), White (d), Transparent (h), Unspecified (i) and the
 * class's stability flag (j); a box made by [invoke] is the real Color.
 */
object v_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmField val h: Long = Color.Transparent.value.toLong()
    @JvmField val i: Long = Color.Unspecified.value.toLong()
    const val j: Int = 0

    /** The colour boxed as a Color. */
    @JvmStatic operator fun invoke(color: Long): Color = Color(color.toULong())

    /** The packed value of a boxed Color. */
    @JvmStatic fun a(color: Any?): Long = (color as Color).value.toLong()

    /** color with its alpha set to alpha. */
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Whether the two colours are equal. */
    @JvmStatic fun c(first: Long, second: Long): Boolean = first == second

    /** The alpha of the colour. */
    @JvmStatic fun d(color: Long): Float = Color(color.toULong()).alpha
}

/** A brush of the one packed colour. */
fun r0_2(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
