package app.flowbuilder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow whose values are emitted by [block] into each collector, as `flow { }` builds it;
 * [kind] 2 is the form the video player's view model builds.
 */
class LambdaFlow(val kind: Int, val block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = block(collector)
}
