package tt

import kotlin.math.roundToInt

/** Kotlin math helpers under the short name that the callers use. */
object a_2 {
    /** The value rounded to the nearest Int. */
    @JvmStatic
    fun Q(value: Float): Int = value.roundToInt()
}
