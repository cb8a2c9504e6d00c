package config

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The block of a load's start flow (built as `(arity, completion, kind)`; kind 28 is the one the
 * app builds): it emits one [Unit] to each collector, so the loader mapped over it runs once for
 * each collection.
 */
class LoadConfig(val arity: Int, completion: Continuation<*>?, val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Unit)
    }
}
