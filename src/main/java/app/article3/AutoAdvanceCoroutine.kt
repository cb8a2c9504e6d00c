/*
 * Fills a shared progress value from its current level up to 1 over six seconds of wall-clock
 * time. It then moves indexState to the next item, or wraps it to 0 and calls onNext with Next
 * after the last item. The caller sees every change through the Compose state holders passed in.
 * run returns at once when auto-advance is off or playback is paused.
 */
package app.article3

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.home3.NavigationDirection
import kotlinx.coroutines.delay

class AutoAdvanceCoroutine(
    private val autoAdvance: Boolean,
    private val items: List<Any?>,
    private val isPaused: MutableState<Boolean>,
    private val progressState: MutableFloatState,
    private val indexState: MutableIntState,
    private val onNext: MutableState<(NavigationDirection) -> Unit>
) {
    /**
     * These hold the start time and starting level, so a partly filled bar continues from where it
     * was.
     */
    private var lastTime: Long = 0L
    private var progress: Float = 0f

    suspend fun run() {
        if (!autoAdvance || isPaused.value) {
            return
        }
        progress = progressState.floatValue
        lastTime = System.currentTimeMillis()
        // Fills the remaining progress over six seconds, updated about every 16 ms
        while (progressState.floatValue < 1.0f) {
            delay(16L)
            // Elapsed time is added to the starting level. Starting at 0.4, after 3000 ms the
            // value is 3000 / 6000 + 0.4 = 0.9, and the clamp stops any overshoot at 1.
            progressState.floatValue = ((System.currentTimeMillis() - lastTime).toFloat() / 6000 + progress)
                .coerceIn(0.0f, 1.0f)
        }

        if (progressState.floatValue >= 1.0f) {
            // For an empty list, size - 1 is -1, so the wrap branch runs and onNext fires.
            if (indexState.intValue < items.size - 1) {
                progressState.floatValue = 0.0f
                indexState.intValue++
            } else {
                progressState.floatValue = 0.0f
                indexState.intValue = 0
                onNext.value.invoke(NavigationDirection.Next)
            }
        }
    }
}
