package app.flowbuilders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The start flow of a mapped load: it hands [block], the mapper of the loaded body, once to each
 * collector, so the load mapped over it (app.holder4.SuspendingLoader) maps its body with it.
 */
class CachedValueFactory(val block: Function2<*, *, *>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.emit(block)
}
