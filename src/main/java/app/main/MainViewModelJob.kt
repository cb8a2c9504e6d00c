package app.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The main view model's coroutine bodies, told apart by [kind]: 0 (started with the view model)
 * syncs the push channel states, 1 counts an app open, any other passes each combined main-screen
 * state on to the view model's uiState.
 */
@Suppress("UNUSED_PARAMETER")
class MainViewModelJob(
    private val viewModel: MainViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit, suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> MainViewModelCoroutine(0, viewModel).run()
            else -> MainViewModelCoroutine(2, viewModel).run()
        }
    }

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
    }
}
