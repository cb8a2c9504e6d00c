/*
 * Holds two suspending extension functions built on continuation-level suspension. splitBy walks
 * the elements of source.b and hands consecutive runs to b, starting a new run whenever the
 * predicate holds for the previous and current element. awaitAndDeliver suspends for a down result
 * and then an up result, passing the same scope and job into every s2_2.f call.
 */
package app.elderio

import androidx.compose.ui.geometry.Offset
import bt.o_2
import jw.k_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import input.pointer.l0_2
import input.pointer.m_2
import input.pointer.u_2
import sw.a0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import z.j2_2
import z.m1_2
import z.n2_2
import z.o2_2
import z.s2_2

class SuspendLambda {

    @Suppress("UNCHECKED_CAST")
    suspend fun k_2<List<Any?>>.splitBy(source: o_2<Any?>, predicate: (Any?, Any?) -> Boolean) {
        val currentList = mutableListOf<Any?>()
        var previousElement: Any? = null
        for (element in source.b as Iterable<Any?>) {
            // A null previous element never triggers a split. For example, with [1, 2, 5, 6] and a
            // predicate that is true when the gap exceeds 1, the runs [1, 2] and [5, 6] are handed
            // out, the second one after the loop.
            if (previousElement != null && predicate(previousElement, element)) {
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    b(continuation, currentList.toList())
                    COROUTINE_SUSPENDED
                }
                currentList.clear()
            }
            previousElement = element
            currentList.add(element)
        }
        if (currentList.isNotEmpty()) {
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                b(continuation, currentList)
                COROUTINE_SUSPENDED
            }
        }
    }

    // Waits for a pointer down and up; a completed gesture hands the up position to onTap.
    internal suspend fun l0_2.awaitAndDeliver(
        scope: CoroutineScope,
        onPress: Function3<Any?, Any?, Any?, Any?>,
        onTap: (Offset) -> Unit,
        pressScope: m1_2
    ) {
        val resetJob = a0_2.x(scope, null, CoroutineStart.UNDISPATCHED, o2_2(pressScope, null, 0), 1)
        val down = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            s2_2.c(this, continuation, 3)
        } as u_2
        down.a()
        if (onPress !== s2_2.a) {
            s2_2.f(scope, resetJob, j2_2(onPress, pressScope, down, null))
        }
        val up = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            s2_2.h(this, m_2.Main, continuation)
        } as u_2?
        if (up == null) {
            s2_2.f(scope, resetJob, n2_2(pressScope, null, 0))
        } else {
            up.a()
            s2_2.f(scope, resetJob, n2_2(pressScope, null, 1))
            onTap.invoke(Offset(up.c))
        }
    }
}
