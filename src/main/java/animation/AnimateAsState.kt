/*
 * Lets code that holds a Composer run animateValueAsState: the call is wrapped in a composable
 * lambda that is invoked with that composer, and its result is the animated State.
 */
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** animateValueAsState for callers that hand in the composer, and the Int converter it animates with. */
object AnimateAsState {
    /**
     * Pass this as typeConverter to animate Int values.
     */
    @JvmField val IntConverter: TwoWayConverter<Int, AnimationVector1D> = Int.VectorConverter

    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun <T, V : AnimationVector> animateValueAsState(
        targetValue: T, animationSpec: AnimationSpec<T>, typeConverter: TwoWayConverter<T, V>,
        finishedListener: ((T) -> Unit)?, label: String, composer: Composer, changed: Int, defaults: Int,
    ): State<T> {
        // Compose takes the converter before the spec, so the arguments are reordered; no
        // visibility threshold is given, and the caller's changed and defaults masks are not used.
        val animated: @Composable () -> State<T> = {
            animateValueAsState(targetValue, typeConverter, animationSpec, null, label, finishedListener)
        }
        return (animated as (Composer, Int) -> State<T>)(composer, 0)
    }
}
