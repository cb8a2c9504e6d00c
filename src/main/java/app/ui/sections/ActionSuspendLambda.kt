/*
 * Runs one suspending step as a two-state machine held in label. invoke casts its arguments, asks
 * create for a fresh instance with the same flowSource, onAccept and kind, and starts that
 * instance's invokeSuspend. invokeSuspend calls flowSource.c with the instance itself as
 * continuation. If that call returns COROUTINE_SUSPENDED, the instance waits at label 1, and a
 * later resumption re-enters invokeSuspend, runs onAccept and returns Unit. kind picks a branch in
 * each method, but every branch shown does the same work.
 */
package app.ui.sections

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Waits for flowSource.c to complete, then runs onAccept.
class ActionSuspendLambda(
    val flowSource: a1.i7_2,
    val onAccept: Function0<Any?>,
    continuation: Continuation<Any?>?,
    val kind: Int
) : ht.i_2(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 means flowSource.c has not been called yet and 1 means it has. Any other value makes
     * invokeSuspend pass the resume message to j9.p_2.v and return null.
     */
    var label = 0

    /**
     * The copy gets a fresh label of 0 and the given completion, and value is not read. kind 0 to
     * 4 is copied as-is and any other kind becomes 5. For example, kind 9 yields a copy with kind
     * 5, which still takes the else branch in invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind) {
            0 -> ActionSuspendLambda(flowSource, onAccept, completion, 0)
            1 -> ActionSuspendLambda(flowSource, onAccept, completion, 1)
            2 -> ActionSuspendLambda(flowSource, onAccept, completion, 2)
            3 -> ActionSuspendLambda(flowSource, onAccept, completion, 3)
            4 -> ActionSuspendLambda(flowSource, onAccept, completion, 4)
            else -> ActionSuspendLambda(flowSource, onAccept, completion, 5)
        }
    }

    /**
     * Each call builds a new instance through create and runs that one, so this instance's label
     * is never advanced here. p1 must be a kotlinx.coroutines.CoroutineScope and p2 an Continuation<Any?>.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Throws ClassCastException if p1 is not a CoroutineScope. The scope only reaches create,
        // which ignores its value argument.
        val scope = p1 as kotlinx.coroutines.CoroutineScope
        val continuation = p2 as Continuation<Any?>
        return when (kind) {
            // The label 0 path passes this Unit to at.a_2.f before it calls flowSource.c.
            0 -> (create(scope, continuation) as ActionSuspendLambda).invokeSuspend(Unit)
            1 -> (create(scope, continuation) as ActionSuspendLambda).invokeSuspend(Unit)
            2 -> (create(scope, continuation) as ActionSuspendLambda).invokeSuspend(Unit)
            3 -> (create(scope, continuation) as ActionSuspendLambda).invokeSuspend(Unit)
            4 -> (create(scope, continuation) as ActionSuspendLambda).invokeSuspend(Unit)
            else -> (create(scope, continuation) as ActionSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * All kinds run the same steps. COROUTINE_SUSPENDED is returned when flowSource.c suspends; on
     * the later resume with label 1, onAccept runs and Unit is returned.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        // Because the branches are identical, a change to one must be made in all six for every
        // kind to behave alike.
        when (kind) {
            0 -> {
                val state = label
                // A non-zero label means this call is a resumption after flowSource.c returned
                // COROUTINE_SUSPENDED.
                if (state != 0) {
                    if (state != 1) {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Here result is the value the continuation was resumed with, and it goes to
                    // at.a_2.f before onAccept runs.
                    at.a_2.f(result)
                } else {
                    at.a_2.f(result)
                    // label is set before flowSource.c is called, so a resume that comes after
                    // suspension takes the label 1 path instead of calling flowSource.c again.
                    label = 1
                    val outcome = flowSource.c(this)
                    val suspended = COROUTINE_SUSPENDED
                    // This is an identity check against the marker. Any other return value means
                    // flowSource.c finished without suspending, and onAccept runs in this same
                    // call.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached both when flowSource.c returned without suspending and on the label 1
                // resume. The value flowSource.c returned is not used.
                onAccept.invoke()
                return Unit
            }
            // Kind 1 follows the same steps as kind 0.
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    at.a_2.f(result)
                } else {
                    at.a_2.f(result)
                    label = 1
                    val outcome = flowSource.c(this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                onAccept.invoke()
                return Unit
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    at.a_2.f(result)
                } else {
                    at.a_2.f(result)
                    label = 1
                    val outcome = flowSource.c(this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                onAccept.invoke()
                return Unit
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    at.a_2.f(result)
                } else {
                    at.a_2.f(result)
                    label = 1
                    val outcome = flowSource.c(this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                onAccept.invoke()
                return Unit
            }
            4 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    at.a_2.f(result)
                } else {
                    at.a_2.f(result)
                    label = 1
                    val outcome = flowSource.c(this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                onAccept.invoke()
                return Unit
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    at.a_2.f(result)
                } else {
                    at.a_2.f(result)
                    label = 1
                    val outcome = flowSource.c(this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                onAccept.invoke()
                return Unit
            }
        }
    }
}
