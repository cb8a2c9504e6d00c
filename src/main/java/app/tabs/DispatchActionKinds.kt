package app.tabs

import androidx.compose.runtime.MutableIntState

/**
 * The merged zero-argument action with only the kinds that the app's screens construct (its other
 * kinds, in DispatchAction.java, read library internals): kind 0 hands [value] to the one-argument
 * function in [target], kind 3 sets the int state in [target] to [value].
 */
class DispatchAction(@JvmField val value: Int, @JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    /** Same fields as the other constructor; only the argument order differs. */
    constructor(target: Any?, value: Int, kind: Int) : this(value, target, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> (target as (Any?) -> Any?).invoke(value)
            3 -> (target as MutableIntState).intValue = value
            else -> throw IllegalStateException("DispatchAction kind $kind is not built")
        }
        return Unit
    }
}
