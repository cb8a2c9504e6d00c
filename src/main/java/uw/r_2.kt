package uw

import kotlinx.coroutines.channels.SendChannel

/**
 * A channel's sending side as Java callers use it: [h] offers a value without suspending (the
 * channel's trySend, which Java can't call), dropping it when the channel is closed or full.
 */
class r_2(private val channel: SendChannel<Any?>) {
    fun h(value: Any?) {
        channel.trySend(value)
    }
}
