/*
 * Suspending callback that emits Unit on the view model's events flow.
 */
package app.teaser

import kotlinx.coroutines.CoroutineScope as y_2

class EmitUnitLambda(
    private val repository: VerticalVideosViewModel
) : suspend (y_2) -> Unit {
    override suspend fun invoke(p1: y_2): Unit = repository.events.emit(Unit)
}
