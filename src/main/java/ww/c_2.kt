package ww

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * Facade of the flow library's internal combining, which Java callers name by its short name: it is
 * served by the public [combineTransform].
 */
object c_2 {
    /**
     * Collects the latest values of [flows] into [collector], [transform] turning each array of
     * them into emissions; [arrayFactory] is the library's way to size the array, which
     * [combineTransform] does itself. Returns COROUTINE_SUSPENDED while collecting.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        continuation: Continuation<Unit>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
        collector: FlowCollector<Any?>,
        flows: Array<Flow<Any?>>,
    ): Any? {
        val collect: suspend () -> Unit = { combineTransform(flows.asList(), transform).collect(collector) }
        return collect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
