package app.ui

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing curves that animated fractions are mapped through. */
object MotionCurves {
    /** The standard curve: quick start, slow finish. */
    @JvmField val standard = Curve(FastOutSlowInEasing)

    class Curve(private val easing: Easing) {
        fun apply(fraction: Float): Float = easing.transform(fraction)
    }
}
