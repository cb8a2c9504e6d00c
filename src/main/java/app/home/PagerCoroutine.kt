/*
 * Runs one of four pager commands as a suspendable coroutine body: jump to page 0, animate to the
 * previous page, animate to the next page, or run a scroll with a ScrollAction at default
 * priority. invoke builds a fresh instance through create and starts it with invokeSuspend. All
 * four bodies share the same two-state machine in label: 0 starts the pager call, 1 resumes after
 * it has suspended, and any other value reports an illegal state.
 */
package app.home

import base.ResultChecks
import kotlin.Unit
import checks.Failures
import concurrent.TaskScope
import coroutines.Resumable
import functions.TwoArgFunction
import intrinsics.SuspendMarker
import mutation.Priority
import paging.PagerPosition
import paging.PagingValues
import scrollactions.ScrollAction
import suspending.SuspendBlock

/**
 * caseIndex picks the command and is carried into every instance create makes. The arity 2 given
 * to SuspendBlock matches invoke taking a scope and a completion.
 */
class PagerCoroutine(
    @JvmField val pagerState: PagerPosition,
    completion: Resumable?,
    @JvmField val caseIndex: Int
) : SuspendBlock(2, completion), TwoArgFunction {

    @JvmField
    var label: Int = 0

    /**
     * Returns a new instance bound to completion with the same pagerState. Cases 0 to 2 keep their
     * index, and any other index becomes 3.
     */
    override fun create(
        value: Any?,
        completion: Resumable?
    ): Resumable {
        when (caseIndex) {
            0 -> return PagerCoroutine(
                pagerState,
                completion,
                0
            )

            1 -> return PagerCoroutine(
                pagerState,
                completion,
                1
            )

            2 -> return PagerCoroutine(
                pagerState,
                completion,
                2
            )

            else -> return PagerCoroutine(
                pagerState,
                completion,
                3
            )
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val caseIndex = this.caseIndex
        val scope = p1 as TaskScope?
        val completion = p2 as Resumable?
        when (caseIndex) {
            // Every call runs a new copy starting from label 0, so repeated invokes never share
            // progress.
            0 -> return (create(scope, completion) as PagerCoroutine).invokeSuspend(Unit.INSTANCE)

            1 -> return (create(scope, completion) as PagerCoroutine).invokeSuspend(Unit.INSTANCE)

            2 -> return (create(scope, completion) as PagerCoroutine).invokeSuspend(Unit.INSTANCE)

            else -> return (create(scope, completion) as PagerCoroutine).invokeSuspend(Unit.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val caseIndex = this.caseIndex
        val pager = pagerState
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val done = Unit.INSTANCE
        when (caseIndex) {
            // Jump to the first page
            0 -> {
                val current = label
                // A nonzero label means the pager call suspended earlier. Label 1 is the
                // resumption, where only the delivered result needs checking.
                if (current != 0) {
                    if (current != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // label is set before the call so that, if it suspends, resumption enters the
                    // label-1 path instead of scrolling again.
                    label = 1
                    if (PagerPosition.scrollToPage(pager, 0, this) === suspended) {
                        return suspended
                    }
                }
                return done
            }

            // Animate to the previous page, if any
            1 -> {
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    val fraction = PagingValues.BASE_FRACTION
                    var outcome: Any? = done
                    // At page 0 there is no previous page, so outcome stays done and the coroutine
                    // finishes without scrolling.
                    if (pager.currentPage() - 1 >= 0) {
                        val scrolled = PagerPosition.animateToPage(pager, pager.currentPage() - 1, this)
                        if (scrolled === suspended) {
                            outcome = scrolled
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return done
            }

            // Animate to the next page, if any
            2 -> {
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    val fraction = PagingValues.BASE_FRACTION
                    var outcome: Any? = done
                    // With pageCount 5 and current page 4, 5 is not below 5, so no scroll happens.
                    if (pager.currentPage() + 1 < pager.pageCount()) {
                        val scrolled = PagerPosition.animateToPage(pager, pager.currentPage() + 1, this)
                        if (scrolled === suspended) {
                            outcome = scrolled
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return done
            }

            else -> {
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    val action = ScrollAction(2, null, 4)
                    val outcome = PagerPosition.scroll(pager, Priority.Default, action, this)
                    // Any result other than the suspend marker is treated as done before the
                    // check.
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        return suspended
                    }
                }
                return done
            }
        }
    }
}
