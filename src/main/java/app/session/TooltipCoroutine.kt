/*
 * Runs one of four suspend bodies, chosen by resumeKind. Each body is a small state machine driven
 * by step, where 0 means not yet started and 1 means resumed after a suspension. Kinds 0 and 2
 * call a stored two-argument block with a ReceiverHolder's receiver. Kind 1 collects a Flow into a
 * wrapped FlowCollector. Kind 3 calls d(null) on a value reached from the first of two p9.f0_2
 * states and yields the second. The three-argument b acts as a factory: it builds a fresh instance
 * with label and scope filled and starts it with invokeSuspend(Unit).
 */
package app.session

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import sw.q1_2
import vw.r1_2

class TooltipCoroutine : ht.i_2, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set to 1 as soon as a body is entered. invokeSuspend treats any value other than 0 or 1 as a
     * resume without an invoke and yields null.
     */
    @JvmField
    var step: Int = 0

    /**
     * Picks the body in both b and invokeSuspend. Instances spawned by b carry the same kind as
     * the one that spawned them.
     */
    @JvmField
    val resumeKind: Int

    /**
     * Holds the ReceiverHolder for kinds 0 and 2, the FlowCollector for kind 1, or the first
     * p9.f0_2 state for kind 3. Kind 3 overwrites it with the second state so that a resumed call
     * can return it.
     */
    @JvmField
    var label: Any? = null

    @JvmField
    var scope: Any? = null

    constructor(holder: ReceiverHolder, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(3, completion) {
        resumeKind = 0
        label = holder
        scope = block
    }

    /**
     * b uses this constructor for kinds 1 and 3 and fills label and scope afterwards. Any kind
     * other than 0, 1 or 2 runs the kind-3 body.
     */
    constructor(arity: Int, completion: Continuation<Any?>?, kind: Int) : super(arity, completion) {
        resumeKind = kind
    }

    /**
     * Selecting this overload, with any byte, fixes kind 2 instead of kind 0.
     */
    constructor(holder: ReceiverHolder, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?, marker: Byte) : super(3, completion) {
        resumeKind = 2
        label = holder
        scope = block
    }

    /**
     * p3 becomes the new instance's continuation. For kinds 0 and 2, p1 and p2 are ignored and the
     * template's own holder and block are reused.
     */
    public override fun b(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (resumeKind) {
            0 -> TooltipCoroutine(label as ReceiverHolder, scope as Function2<Any?, Any?, Any?>, p3 as Continuation<Any?>?).invokeSuspend(Unit)
            1 -> {
                val wrappedCollector = p1 as kotlinx.coroutines.flow.FlowCollector<Any?>
                val second = TooltipCoroutine(3, p3 as Continuation<Any?>?, 1)
                second.label = wrappedCollector
                second.scope = p2
                second.invokeSuspend(Unit)
            }
            2 -> TooltipCoroutine(label as ReceiverHolder, scope as Function2<Any?, Any?, Any?>, p3 as Continuation<Any?>?, 0.toByte()).invokeSuspend(Unit)
            else -> {
                val anchorState = p1 as p9.f0_2
                val contentState = p2 as p9.f0_2
                val second = TooltipCoroutine(3, p3 as Continuation<Any?>?, 3)
                second.label = anchorState
                second.scope = contentState
                second.invokeSuspend(Unit)
            }
        }

    public override fun invokeSuspend(result: Any?): Any? {
        when (resumeKind) {
            0 -> {
                val current = step
                // At step 1 the call is a resume: the result passes through at.a_2.f and the body
                // ends with Unit.
                if (current != 0) {
                    if (current != 1) {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    at.a_2.f(result)
                } else {
                    at.a_2.f(result)
                    val receiver = (label as ReceiverHolder).receiver
                    val block = scope
                    // step is set before the block runs, so that if the block suspends, the later
                    // resume takes the step-1 branch instead of invoking the block again.
                    step = 1
                    val outcome = (block as Function2<Any?, Any?, Any?>).invoke(receiver, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val current = step
                var outcome: Any? = Unit
                if (current != 0) {
                    if (current == 1) {
                        at.a_2.f(result)
                    } else {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    at.a_2.f(result)
                    val anchorState = label as kotlinx.coroutines.flow.FlowCollector<Any?>
                    val contentState = scope as kotlinx.coroutines.flow.Flow<Any?>
                    // The fields are cleared before collecting, so the instance holds no reference
                    // to the collector or the flow while suspended inside collect.
                    label = null
                    scope = null
                    step = 1
                    // A collector that already failed rethrows its stored error.
                    if (anchorState is r1_2) {
                        throw anchorState.z
                    }
                    // The collector is wrapped with ak.d_2 using tag 7 before the flow is
                    // collected into it.
                    var collected = contentState.collect(ak.d_2(anchorState, 7), this)
                    val suspended = COROUTINE_SUSPENDED
                    // A collect result that is not COROUTINE_SUSPENDED is replaced by Unit, so
                    // this branch returns either Unit or COROUTINE_SUSPENDED.
                    if (collected !== suspended) {
                        collected = outcome
                    }
                    if ((if (collected !== suspended) outcome else collected) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val current = step
                if (current != 0) {
                    if (current != 1) {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    at.a_2.f(result)
                } else {
                    at.a_2.f(result)
                    val receiver = (label as ReceiverHolder).receiver
                    val block = scope
                    step = 1
                    val outcome = (block as Function2<Any?, Any?, Any?>).invoke(receiver, this)
                    val suspended = COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val current = step
                var outcome: Any?
                if (current != 0) {
                    if (current == 1) {
                        // On resume, the second state saved into label at step 0 is the result.
                        outcome = label as p9.f0_2
                        at.a_2.f(result)
                    } else {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    at.a_2.f(result)
                    // Only the first state is acted on, through its b.D cast to q1_2; the second
                    // state is returned without suspending.
                    val previous = label as p9.f0_2
                    outcome = scope as p9.f0_2
                    label = outcome
                    step = 1
                    (previous.b.D as q1_2).d(null)
                    val done: Any = Unit
                    val suspended = COROUTINE_SUSPENDED
                    if (done === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
