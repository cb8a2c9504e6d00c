package source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow that runs [block] for each collector (the flow builder over a block class). */
class ConfigSource(block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow(block)
