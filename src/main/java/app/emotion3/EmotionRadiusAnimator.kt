/*
 * Computes a target radius from the percentage and the maximum read from emotionState, then
 * suspends while the emotion's Animatable tweens to it over 500 ms.
 */
package app.emotion3

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.FloatState
import androidx.compose.ui.graphics.Color

suspend fun animateEmotionRadius(
    percentage: Float,
    minRadius: Float,
    animations: Map<Color, Animatable<Float, AnimationVector1D>>,
    emotionId: Color,
    emotionState: FloatState
) {
    val maxRadius = emotionState.floatValue
    // Simple calculation for radius based on percentage
    val radius = if (percentage < 0.5f) {
        0f
    } else {
        // coerceIn throws IllegalArgumentException when minRadius exceeds maxRadius; that case is
        // logged and yields 0. For example, max 200 and percentage 40 give 80.
        try {
            ((maxRadius / 100f) * percentage).coerceIn(minRadius, maxRadius)
        } catch (e: IllegalArgumentException) {
            Log.d("EmotionResultScreen", "Error calculating radius for percentage $percentage", e)
            0f
        }
    }

    // Animate the radius
    val animatable = animations[emotionId]
    // An emotion with no entry in animations is skipped without animating.
    if (animatable != null) {
        animatable.animateTo(
            targetValue = radius,
            animationSpec = tween(durationMillis = 500)
        )
    }
}
