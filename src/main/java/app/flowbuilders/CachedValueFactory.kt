package app.flowbuilders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The flow that [block] emits into when collected. */
class CachedValueFactory(block: Function2<*, *, *>) : Flow<Any?> by flow(
    @Suppress("UNCHECKED_CAST") (block as suspend FlowCollector<Any?>.() -> Unit)
)
