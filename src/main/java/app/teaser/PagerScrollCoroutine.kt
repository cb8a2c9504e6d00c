/*
 * Runs one of two pager moves as a resumable coroutine, with caseId choosing the body. create
 * copies pagerState, page and caseId into a new instance bound to the given completion, and invoke
 * calls create and then invokeSuspend on the result. Case 0 calls PagerState.g with the page. Case
 * 1 first awaits pagerState.i, then calls pagerState.x with pagerState.k(page). label records
 * whether the first call has already been made, so a resume after suspension continues past it
 * instead of repeating it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.teaser

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import z.o1_2

/**
 * Suspend lambda that moves a pager to [page]; [caseId] selects the body.
 */
class PagerScrollCoroutine(
    val pagerState: PagerState,
    val page: Int,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means the body has not started and 1 means it is resuming after the first call. Any other
     * value throws.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseId) {
        0 -> PagerScrollCoroutine(pagerState, page, completion as Continuation<Any?>, 0)
        else -> PagerScrollCoroutine(pagerState, page, completion as Continuation<Any?>, 1)
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? = when (caseId) {
        // The receiver is only cast for its case and never stored, and each invoke runs on a new
        // instance with label 0.
        0 -> (create(receiver as CoroutineScope?, completion as Continuation<*>) as PagerScrollCoroutine)
            .invokeSuspend(Result.success(Unit))
        else -> (create(receiver as o1_2?, completion as Continuation<*>) as PagerScrollCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // label is set before the call so that a resume goes to branch 1 instead
                        // of issuing the call a second time.
                        label = 1
                        // When the call suspends, COROUTINE_SUSPENDED goes back to the caller, and
                        // the later resume re-enters with label 1.
                        if (PagerState.g(pagerState, page, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (pagerState.i(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val pageOffsetFraction = 0.0
                if (!(-0.5 <= pageOffsetFraction) || !(pageOffsetFraction <= 0.5)) {
                    c0.a_2.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                // This is reached only after the awaited call above has finished, whether it
                // suspended first or completed at once.
                pagerState.x(0.0f, pagerState.k(page), true)
                return Unit
            }
        }
    }
}
