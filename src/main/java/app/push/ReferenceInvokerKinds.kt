package app.push

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import push.PushLogStore as LogWriter

/*
 * The kinds of the merged function reference that the app constructs (1: LogWriter's writeLogs,
 * the batch step of the push library's log file, reached through the log store's interface
 * push.PushLogStore that LogWriter implements), its body as ReferenceInvoker.kt holds it; every
 * other kind, whose bodies copy library internals (serialization descriptors, the crash reporter's
 * session store, compose and collection internals) or that nothing constructs, falls to the else
 * branch.
 */
/**
 * One function object serving many two-argument references. kind picks the branch and decides how
 * receiver, a and b are cast. A receiver of the wrong type for its kind throws ClassCastException.
 */
class ReferenceInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        when (kind) {
            1 -> {
                val list = a as List<LogMessage>
                val continuation = b as Continuation<Any?>
                val target = receiver as LogWriter
                // Runs LogWriter.writeLogs for one batch on the caller's continuation. If the call
                // suspends, this returns the suspension marker, and the result is later delivered to
                // continuation.
                val block: suspend () -> Any? = { target.writeLogs(list) }
                return block.startCoroutineUninterceptedOrReturn(continuation)
            }
            // No other kind is constructed by the app's code.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
