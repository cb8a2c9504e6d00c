package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The flow that hands each collector [block] once: the response mapping that the bookmark sync's
 * requests, mapped over this flow, apply to what the server answers.
 */
class BlockFlow(block: Any?) : Flow<Any?> by flowOf(block)
