package h7

import app.net.ServiceHolder
import kotlinx.coroutines.flow.StateFlow

/** The state holder that launchStateHolder gives, under the short name its callers use. */
typealias r_2 = ServiceHolder

/** The holder's state (loading, each load's value, or its failure). */
@Suppress("UNCHECKED_CAST")
val ServiceHolder.d: StateFlow<Any?> get() = third as StateFlow<Any?>
