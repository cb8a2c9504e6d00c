package animation

import kotlin.math.ln

/** Constants of the fling spline. */
object SplineConstants {
    /** The exponent of the fling's deceleration: ln(0.78) / ln(0.9). */
    @JvmField val DECELERATION_RATE: Double = ln(0.78) / ln(0.9)
}
