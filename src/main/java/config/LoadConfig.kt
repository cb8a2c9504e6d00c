package config

import app.mapping.ApiMappingContinuation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The block of a load's start flow (built as `(arity, completion, kind)`; kind 28 is the one the
 * app builds, the video channels): it hands each collector the mapper of the loaded body (the
 * API mapping of that kind), so the loader mapped over it (app.holder4.SuspendingLoader) runs
 * once for each collection and gives the mapped body, or the failure.
 */
class LoadConfig(val arity: Int, completion: Continuation<*>?, val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(ApiMappingContinuation(arity, null, kind))
    }
}
