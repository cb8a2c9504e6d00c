package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A stream held as state in a scope: [state] has the latest value, and collecting it follows it. */
class SharedState(val state: StateFlow<Any?>) : Flow<Any?> by state
