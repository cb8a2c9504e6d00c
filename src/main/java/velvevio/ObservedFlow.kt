package velvevio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream's values, each handed to [action] before it is passed on (the main screen pauses
 * playback while the push dialog shows). [kind] names the call site.
 */
class ObservedFlow(
    private val upstream: Flow<Any?>,
    private val action: Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            callAction(value)
            collector.emit(value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun callAction(value: Any?) {
        (action as suspend (Any?) -> Any?).invoke(value)
    }
}
