/*
 * Runs a flow collection as a restartable coroutine body. invoke clones the lambda through create
 * and drives the copy's invokeSuspend, which builds a TargetFlowCollector over $target and hands
 * it to $flow.collect. The label field records progress, so a resume after suspension skips
 * straight to result checking instead of collecting again. Both branches of $switchId share this
 * two-step shape and differ only in the mode number passed to the collector.
 */
package app.ui3

import base.ResultChecks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import errors.Errors
import kotlinx.coroutines.flow.Flow
import functions.TwoArgFunction
import kotlin.coroutines.intrinsics.CoroutineSingletons
// Collects [$flow] into [$target]; [$switchId] picks the collector mode (1 or 3).
class CollectFlowSuspendLambda(
    @JvmField val `$flow`: Flow,
    @JvmField val `$target`: CollectTarget,
    completion: Continuation<Any?>?,
    @JvmField val `$switchId`: Int
) : SuspendLambda(2, completion), TwoArgFunction<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Resume point of the state machine: 0 before collection starts and 1 once collect has been
     * called. Any other value is rejected in invokeSuspend.
     */
    @JvmField
    var label: Int = 0

    /**
     * Copies keep only the branch, not the exact id: 0 stays 0, and any other id, such as 3,
     * becomes 1, which still selects the else branch of invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (this.`$switchId`) {
        0 -> CollectFlowSuspendLambda(`$flow`, `$target`, completion as Continuation<Any?>, 0)
        else -> CollectFlowSuspendLambda(`$flow`, `$target`, completion as Continuation<Any?>, 1)
    }

    /**
     * A fresh instance is created for each call, so every run starts at label 0 and never shares
     * progress with this object.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as CollectFlowSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (`$switchId`) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val value = TargetFlowCollector(`$target`, 1)
                        // Set before collecting so that, if collect suspends, the later resume
                        // enters branch 1 rather than starting a second collection.
                        label = 1
                        if (`$flow`.collect(value, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }

                    // Reached on resume after collect suspended. A failed result is rethrown here;
                    // otherwise the body finishes with Unit.
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }

                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Also reached directly when collect completes without suspending, so the resume
                // branch is skipped.
                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val value = TargetFlowCollector(`$target`, 3)
                        // Same ordering as the mode-1 branch: the label must change before collect
                        // can suspend.
                        label = 1
                        if (`$flow`.collect(value, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(result)
                    }

                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
