package u

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/**
 * Compose's enter and exit transitions under the short names that the callers use: c fadeIn, d
 * fadeOut, b expandIn, f shrinkOut. Bit 0 of the mask keeps the default animation spec; the other
 * parameters always take their defaults at the call sites.
 */
object q0_2 {
    @JvmStatic fun c(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) fadeIn() else fadeIn(spec)

    @JvmStatic fun d(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) fadeOut() else fadeOut(spec)

    @JvmStatic fun b(spec: FiniteAnimationSpec<IntSize>?, expandFrom: Alignment, mask: Int): EnterTransition =
        if (spec == null || mask and 1 != 0) expandIn(expandFrom = expandFrom) else expandIn(spec, expandFrom)

    @JvmStatic fun f(spec: FiniteAnimationSpec<IntSize>?, shrinkTowards: Alignment, mask: Int): ExitTransition =
        if (spec == null || mask and 1 != 0) shrinkOut(shrinkTowards = shrinkTowards) else shrinkOut(spec, shrinkTowards)
}
