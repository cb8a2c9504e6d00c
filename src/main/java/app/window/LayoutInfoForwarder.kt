/*
 * Wraps a MulticastConsumer as a one-argument function: the constructor passes its metadata to the
 * i_2 base, and invoke hands each WindowLayoutInfo to the receiver's accept.
 */
package app.window

import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.layout.adapter.extensions.MulticastConsumer
import kotlin.jvm.internal.i_2

// Forwards layout info to the bound MulticastConsumer.
class LayoutInfoForwarder : i_2, Function1<WindowLayoutInfo, Unit> {
    constructor(arity: Int, flags: Int, owner: Class<*>?, receiver: Any?, name: String?, signature: String?) : super(
        arity,
        flags,
        owner,
        receiver,
        name,
        signature
    )

    /**
     * If the receiver is not a MulticastConsumer, the cast throws.
     */
    override fun invoke(info: WindowLayoutInfo) {
        (receiver as MulticastConsumer).accept(info)
    }
}
