package app.snapping

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/** Animates a fling's approach to the snap position. */
interface ApproachAnimation<T> {
    suspend fun animateFloat(scope: ScrollScope, offset: Float, velocity: Float, onStep: (Float) -> Unit): ApproachResult
}

/** What is left of the offset once the approach ends, and the animation's last state. */
class ApproachResult(
    @JvmField val remainingOffset: Float,
    @JvmField val state: AnimationState<Float, AnimationVector1D>,
)

/**
 * Scrolls by [targetOffset] along [spec], starting from [state], reporting each step's delta; stops
 * early when the scrollable consumes less than it is given.
 */
suspend fun animateWithTarget(
    scope: ScrollScope,
    targetOffset: Float,
    state: AnimationState<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    onStep: (Float) -> Unit,
): ApproachResult {
    var consumedUpToNow = 0f
    state.animateTo(targetOffset, spec, sequentialAnimation = state.velocity != 0f) {
        val delta = value - consumedUpToNow
        val consumed = scope.scrollBy(delta)
        onStep(consumed)
        if (abs(delta - consumed) > 0.5f) cancelAnimation()
        consumedUpToNow += consumed
    }
    return ApproachResult(targetOffset - consumedUpToNow, state)
}
