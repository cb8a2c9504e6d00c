package app.article3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PulseAnimationJob(
    private val startValue: Double,
    private val animated: AnimatedValue,
    private val step: Double,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val base = startValue
        val animatedRef = animated

        // Large increments jump straight to the target; small ones are applied in four timed steps.
        if (base > 0.5) {
            animatedRef.update(step)
            return
        }

        // Example: base 0.25 adds 1.0 in total over about 40 ms. Step is unused here, and zero or
        // negative bases also take this path.
        for (i in 0 until 4) {
            animatedRef.update(animatedRef.current + base)
            delay(10L)
        }
    }
}
