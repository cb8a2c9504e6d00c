package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The latest values of [sources], combined by [transform] (a suspend function of one value per
 * source) each time one of them emits, once every source has emitted.
 */
class CombinedStream(private val sources: Array<Flow<Any?>>, private val transform: Any) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        combine(sources.toList()) { values -> callSuspend(transform, *values) }.collect(collector)
}
