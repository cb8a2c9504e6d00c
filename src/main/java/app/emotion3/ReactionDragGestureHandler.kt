/*
 * Turns a vertical drag into shared Compose state. The accumulated offset drives a rotation that
 * is configuration times offset over height, and a scale that shrinks linearly with distance. For
 * a height of 1000 and an offset of 250, the scale is 0.75 and the rotation is configuration times
 * 0.25.
 */
package app.emotion3

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs

class ReactionDragGestureHandler(
    val configuration: Float,
    val scale: MutableFloatState,
    val offset: MutableState<Float>,
    val rotation: MutableState<Float>
) : PointerInputEventHandler
{
    override suspend fun PointerInputScope.invoke
    (
    )
    {
        detectDragGestures(
            onDragStart = {
                offset.value = 0f
                rotation.value = 0f
                scale.floatValue = 1f
            },
            onDragEnd = {
                rotation.value = 0f
            },
            onDrag = { change, dragAmount ->
                change.consume()
                offset.value += dragAmount.y
                rotation.value = configuration * offset.value / size.height
                scale.floatValue = 1f - abs(offset.value) / size.height
            },
        )
    }
}
