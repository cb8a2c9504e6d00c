/*
 * Runs many different two-argument suspendable blocks through one class, with switchId, fixed when
 * the instance is built, choosing the behaviour. invoke calls create to make a fresh copy bound to
 * the caller's continuation, carrying over the captured fields and, for most ids, storing the
 * call's first argument in first. It then runs invokeSuspend on that copy, which branches on
 * switchId and then on state. Each branch saves what later steps need into first or second and
 * sets state before any call that may suspend. When that call returns COROUTINE_SUSPENDED, the
 * branch returns it too, and a later invokeSuspend call with the outcome picks up at the saved
 * step.
 */
package glance.appwidget.suspend

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.g8_2
import app.ui.n3
import app.ui.t6_2

import android.content.BroadcastReceiver
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.InputEvent

import cast.HandshakeTracker
import events.PayloadEvent
import events.SkipEvent
import events.StartEvent
import image.AspectRatio
import image.PrimaryAspectRatio
import image.SecondaryAspectRatio
import items.ItemActions
import items.ItemContext
import glance.appwidget.suspend.e0_2
import glance.appwidget.suspend.e1_2
import glance.appwidget.suspend.g0_2
import glance.appwidget.suspend.g1_2
import glance.appwidget.suspend.h_2
import glance.appwidget.suspend.j0_2
import glance.appwidget.suspend.k0_2
import glance.appwidget.suspend.n0_2
import glance.appwidget.suspend.n1_2
import glance.appwidget.suspend.o0_2
import glance.appwidget.suspend.q2_2
import glance.appwidget.suspend.v2
import screen.EventScreenModel
import screen.PayloadState
import screen.SkipState
import screen.StartState
import teaser.TeaserItem
import tracking.ItemDetails

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.isActive

/**
 * The first function parameter is the argument, which create stores into first for most ids. The
 * second is the completion continuation that receives the block's final result.
 */
class SuspendBlock : ht.i_2, (Any?, Any?) -> Any? {
    /**
     * Resume point within the current switchId branch. It is 0 on the first run and is set to a
     * positive label just before each call that may suspend. A state a branch does not handle
     * leads to the resume-before-invoke message and a null return.
     */
    @JvmField
    var state: Int = 0

    /**
     * Read by both create and invokeSuspend to pick the branch. create copies it, so the new block
     * keeps the same id, except that any id above 28 is built as 29. Ids 2, 5, 10, 23 and 24 are
     * fixed by their dedicated constructors.
     */
    @JvmField
    val switchId: Int

    /**
     * Holds the lambda argument for most ids. It is also reused to keep locals across suspension,
     * such as the FlowCollector in id 0, the Job or a pending Throwable in id 6, and the iterator
     * in id 14.
     */
    @JvmField
    var first: Any? = null

    /**
     * Captured value that is set once and passed on to every copy made by create. The mutable
     * second, declared next, holds a captured owner or a saved local such as the id 0 iterator or
     * the id 14 channel.
     */
    @JvmField
    val third: Any?

    @JvmField
    var second: Any? = null

    /**
     * Builds the id 10 block. second is the scope cancelled when the work ends, first is the
     * PendingResult finished in every outcome, and third is the work to run.
     */
    constructor(
        scope: kotlinx.coroutines.CoroutineScope,
        pendingResult: BroadcastReceiver.PendingResult,
        block: (Any?, Any?) -> Any?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        this.switchId = 10
        this.second = scope
        this.first = pendingResult
        this.third = block
    }

    /**
     * Form that captures only third; create uses it for ids 0, 14 and 15. first and second stay
     * null until create or the running branch sets them.
     */
    constructor(captured: Any?, continuation: Continuation<Any?>?, switchId: Int) : super(2, continuation) {
        this.switchId = switchId
        this.third = captured
    }

    /**
     * Owner-plus-capture form. create uses it for ids 1, 3, 6, 7, 13, 17, 18, 19, 22, 25, 27, 28
     * and the fallback id. resumeCollectOnce also uses it to build an id 25 block with a null
     * continuation.
     */
    constructor(owner: Any?, captured: Any?, continuation: Continuation<Any?>?, switchId: Int) : super(2, continuation) {
        this.switchId = switchId
        this.second = owner
        this.third = captured
    }

    /**
     * Owner, argument and capture form. create uses it for ids 4, 8, 9, 12, 20, 21 and 26, which
     * copy first from the source instance rather than taking the new argument.
     */
    constructor(
        owner: Any?,
        argument: Any?,
        captured: Any?,
        continuation: Continuation<Any?>?,
        switchId: Int
    ) : super(2, continuation) {
        this.switchId = switchId
        this.second = owner
        this.first = argument
        this.third = captured
    }

    /**
     * Fixed to id 2. second is a three-argument function that id 2 later calls with target, the
     * argument and the continuation.
     */
    constructor(block: Function3<Any?, Any?, Any?, Any?>, target: t6_2, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.switchId = 2
        this.second = block
        this.third = target
    }

    /**
     * Fixed to id 5. At run time, the channel in second is paired with the run's scope before
     * third is invoked.
     */
    constructor(channel: kotlinx.coroutines.channels.Channel<Any?>, block: (Any?, Any?) -> Any?, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.switchId = 5
        this.second = channel
        this.third = block
    }

    /**
     * The trailing Boolean only keeps this signature apart from the four-argument owner form, and
     * its value is never read. Ids 11 and 16 use it so first and third carry over while second
     * starts null.
     */
    constructor(
        switchId: Int,
        continuation: Continuation<Any?>?,
        argument: Any?,
        captured: Any?,
        overloadMarker: Boolean
    ) : super(2, continuation) {
        this.switchId = switchId
        this.first = argument
        this.third = captured
    }

    /**
     * Fixed to id 23. resumeSetLoadingFlag reads fields b, c and d of the owner in second, and the
     * priority in first.
     */
    constructor(
        owner: y0.f0_2,
        priority: androidx.compose.foundation.MutatePriority,
        block: (Any?, Any?) -> Any?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        this.switchId = 23
        this.second = owner
        this.first = priority
        this.third = block
    }

    /**
     * Fixed to id 24. resumeInvokeInScope reads fields c and b of the owner in second, and the
     * priority in first.
     */
    constructor(
        owner: z.i_2,
        priority: androidx.compose.foundation.MutatePriority,
        block: (Any?, Any?) -> Any?,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        this.switchId = 24
        this.second = owner
        this.first = priority
        this.third = block
    }

    /**
     * Always returns a new block, never this one, so each invocation has its own state and its own
     * saved fields. Copies built with apply { first = value } take the new argument. Ids 4, 8 to
     * 12, 14 to 16, 20, 21, 23, 24 and 26 ignore value: they either carry the source's first or,
     * for ids 14 and 15, keep no first at all.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        @Suppress("UNCHECKED_CAST")
        val block = when (switchId) {
            0 -> SuspendBlock(third, continuation, 0).apply { first = value }
            1 -> SuspendBlock(second, third, continuation, 1).apply { first = value }
            2 -> SuspendBlock(second as Function3<Any?, Any?, Any?, Any?>, third as t6_2, continuation).apply { first = value }
            3 -> SuspendBlock(second, third, continuation, 3).apply { first = value }
            4 -> SuspendBlock(second, first, third, continuation, 4)
            5 -> SuspendBlock(second as kotlinx.coroutines.channels.Channel<Any?>, third as (Any?, Any?) -> Any?, continuation).apply { first = value }
            6 -> SuspendBlock(second, third, continuation, 6).apply { first = value }
            7 -> SuspendBlock(second, third, continuation, 7).apply { first = value }
            8 -> SuspendBlock(second, first, third, continuation, 8)
            9 -> SuspendBlock(second, first, third, continuation, 9)
            10 -> SuspendBlock(
                second as kotlinx.coroutines.CoroutineScope,
                first as BroadcastReceiver.PendingResult,
                third as (Any?, Any?) -> Any?,
                continuation
            )
            11 -> SuspendBlock(11, continuation, first, third, false)
            12 -> SuspendBlock(second, first, third, continuation, 12)
            13 -> SuspendBlock(second, third, continuation, 13).apply { first = value }
            // Ids 14 and 15 need only third; first and second start null and are filled in while
            // the branch runs.
            14 -> SuspendBlock(third, continuation, 14)
            15 -> SuspendBlock(third, continuation, 15)
            16 -> SuspendBlock(16, continuation, first, third, false)
            17 -> SuspendBlock(second, third, continuation, 17).apply { first = value }
            18 -> SuspendBlock(second, third, continuation, 18).apply { first = value }
            19 -> SuspendBlock(second, third, continuation, 19).apply { first = value }
            20 -> SuspendBlock(second, first, third, continuation, 20)
            21 -> SuspendBlock(second, first, third, continuation, 21)
            22 -> SuspendBlock(second, third, continuation, 22).apply { first = value }
            23 -> SuspendBlock(second as y0.f0_2, first as androidx.compose.foundation.MutatePriority, third as (Any?, Any?) -> Any?, continuation)
            24 -> SuspendBlock(second as z.i_2, first as androidx.compose.foundation.MutatePriority, third as (Any?, Any?) -> Any?, continuation)
            25 -> SuspendBlock(second, third, continuation, 25).apply { first = value }
            26 -> SuspendBlock(second, first, third, continuation, 26)
            27 -> SuspendBlock(second, third, continuation, 27).apply { first = value }
            // Any switchId that is not one of the explicit cases falls to the else branch, which
            // always builds id 29.
            28 -> SuspendBlock(second, third, continuation, 28).apply { first = value }
            else -> SuspendBlock(second, third, continuation, 29).apply { first = value }
        }
        // The cast is unchecked; callers of create receive the block typed as a Unit continuation.
        @Suppress("UNCHECKED_CAST")
        return block as Continuation<Unit>
    }

    /**
     * p2 must be a Continuation or the cast throws. The fresh block's first step returns either
     * COROUTINE_SUSPENDED or the branch's final value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block = create(p1, p2 as Continuation<*>) as SuspendBlock
        // For id 16 the result of the first step is discarded and Unit is reported instead.
        if (switchId == 16) {
            block.invokeSuspend(Unit)
            return Unit
        }
        return block.invokeSuspend(Unit)
    }

    /**
     * Each state entry passes result to at.a_2.f before anything else. When a suspending call
     * returns COROUTINE_SUSPENDED, the branch returns that same marker. The caller then waits and
     * later calls this method again with the outcome, which arrives as result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (switchId) {
            // Id 0 loads a list through loader.n, where the loader is source.B, then starts
            // source.D. It then emits every list element, in order, to the FlowCollector held in
            // first.
            0 -> {
                var value = result
                val source = third as ay.m_2
                val suspended = COROUTINE_SUSPENDED
                val collector: kotlinx.coroutines.flow.FlowCollector<Any?>
                val iterator: Iterator<*>
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        collector = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                        val loader = source.B as b7.n_2
                        first = collector
                        state = 1
                        // If the load suspends, the list later arrives as result in state 1, which
                        // is why value starts out as result.
                        value = loader.n(this)
                        if (value === suspended) return suspended
                        (source.D as sw.q1_2).start()
                        // start is called only once the list is available, on both the direct path
                        // and the resumed path.
                        iterator = (value as List<*>).iterator()
                    }
                    1 -> {
                        collector = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                        at.a_2.f(result)
                        (source.D as sw.q1_2).start()
                        iterator = (value as List<*>).iterator()
                    }
                    2 -> {
                        // Resumed after an emit: the same iterator continues, so elements already
                        // sent are not sent again.
                        iterator = second as Iterator<*>
                        collector = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                        at.a_2.f(result)
                    }
                    else -> {
                        // Any other state reports the message and returns null; every later branch
                        // follows the same rule.
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The collector and iterator are saved before every emit. An empty list emits
                // nothing and returns Unit at once.
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    first = collector
                    second = iterator
                    state = 2
                    if (collector.emit(item, this) === suspended) return suspended
                }
                return Unit
            }
            // Id 1 passes an a3.g_2 built from the scope in first to J on the sw.f1_2 in second.
            // It then runs the a3.b_2 block from third with that scope.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        val scope = first as q2_2
                        (second as sw.f1_2).J(a3.g_2(10, scope))
                        val block = third as a3.b_2
                        state = 1
                        if (block.invoke(scope, this) === suspended) return suspended
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Id 2 calls b on the function in second with the target, the argument in first and
            // this continuation.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        val value = first
                        val block = second as Function3<Any?, Any?, Any?, Any?>
                        val target = third as t6_2
                        state = 1
                        if (block.b(target, value, this) === suspended) return suspended
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Id 3 turns the channel in second into a flow through vw.m_2.l. It collects that flow
            // with an e1_2 built from third and the run's scope, and finishes when collection
            // ends.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        val scope = first as kotlinx.coroutines.CoroutineScope
                        val flow = vw.m_2.l(second as kotlinx.coroutines.channels.Channel<Any?>)
                        val collector = e1_2(third as g1_2, scope)
                        state = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Id 4 applies the event in second to the presenter in first. The nested run labels
            // act as jump targets. toInsert and toInsertResult lead into insert handling, toDrop
            // leads to drop handling, and toListeners skips to the final listener step.
            4 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                run toListeners@{
                    run toDrop@{
                        run toInsertResult@{
                            run toInsert@{
                                when (state) {
                                    0 -> {
                                        at.a_2.f(result)
                                        val event = second as o0_2
                                        // An n0_2 event is submitted as the single page v2(0,
                                        // event.a), with zero leading and trailing counts, no load
                                        // states and the flag false.
                                        if (event is n0_2) {
                                            val presenter = first as q9.a_2
                                            val pages = fg.t1_2.Y(v2(0, event.a))
                                            val hintReceiver = (third as n1_2).c
                                            state = 1
                                            if (q9.a_2.a(presenter, pages, 0, 0, false, null, null, hintReceiver, this) === suspended) {
                                                return suspended
                                            }
                                            return@toListeners
                                        }
                                        val isInsert = event is j0_2
                                        if (isInsert) {
                                            val insert = event as j0_2
                                            // A REFRESH insert goes through the same q9.a_2.a
                                            // call. It passes the insert's pages, its b, c, d
                                            // counts and its e, f states, with the flag true.
                                            if (insert.a == e0_2.REFRESH) {
                                                val presenter = first as q9.a_2
                                                val hintReceiver = (third as n1_2).c
                                                state = 2
                                                if (q9.a_2.a(presenter, insert.b, insert.c, insert.d, true, insert.e, insert.f, hintReceiver, this) === suspended) {
                                                    return suspended
                                                }
                                                return@toListeners
                                            }
                                        }
                                        // Any other insert first waits on sw.a0_2.K when the
                                        // presenter's j value is true. It then continues in the
                                        // insert code after the toInsert block.
                                        if (isInsert) {
                                            if ((first as q9.a_2).j.value as Boolean) {
                                                state = 3
                                                if (sw.a0_2.K(this) === suspended) return suspended
                                            }
                                            return@toInsert
                                        }
                                        // A g0_2 event waits on the same condition and then
                                        // continues in the drop code after the toDrop block.
                                        if (event is g0_2) {
                                            if ((first as q9.a_2).j.value as Boolean) {
                                                state = 5
                                                if (sw.a0_2.K(this) === suspended) return suspended
                                            }
                                            return@toDrop
                                        }
                                        // A k0_2 event only updates load states through e.F. It
                                        // still reaches the listener step, but listeners run only
                                        // for insert, drop and n0_2 events.
                                        if (event is k0_2) {
                                            (first as q9.a_2).e.F(event.a, event.b)
                                        }
                                        return@toListeners
                                    }
                                    // Resumed after a full submission; only the listener step
                                    // remains.
                                    1, 2 -> {
                                        at.a_2.f(result)
                                        return@toListeners
                                    }
                                    // States 3 to 5 re-enter at the exit that matches where the
                                    // run paused.
                                    3 -> {
                                        at.a_2.f(result)
                                        return@toInsert
                                    }
                                    4 -> {
                                        at.a_2.f(result)
                                        return@toInsertResult
                                    }
                                    5 -> {
                                        at.a_2.f(result)
                                        return@toDrop
                                    }
                                    6 -> {
                                        at.a_2.f(result)
                                        throw NullPointerException()
                                    }
                                    else -> {
                                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                            }
                            // Applies the insert to the store d, then publishes a fresh value by
                            // setting m.c.value to m.b.b().
                            val presenter = first as q9.a_2
                            presenter.d.f(second as o0_2)
                            state = 4
                            val stateHolder = presenter.m
                            stateHolder.c.value = stateHolder.b.b()
                        }
                        // Records the insert's load states, then reads the combined value back
                        // from the state flow. A null there falls through to the message at the
                        // end of this block, and the step returns null.
                        val loadStates = (first as q9.a_2).e
                        val insert = second as j0_2
                        loadStates.F(insert.e, insert.f)
                        val combined = ((first as q9.a_2).e.d as vw.w0_2).z.value as h_2?
                        val sourceStates = combined?.d
                        if (sourceStates != null) {
                            val prependEnd = sourceStates.b.a
                            val appendEnd = sourceStates.c.a
                            val loadType = insert.a
                            // The end counts as reached only when the insert's direction matches a
                            // set end flag. For example, a PREPEND insert with prependEnd true
                            // counts, while an APPEND insert looks only at appendEnd.
                            val endReached = loadType == e0_2.PREPEND && prependEnd || loadType == e0_2.APPEND && appendEnd
                            // Stays true for an insert that has no pages or only empty pages.
                            var allPagesEmpty = true
                            for (page in insert.b) {
                                if (!(page as v2).b.isEmpty()) {
                                    allPagesEmpty = false
                                    break
                                }
                            }
                            val presenter = first as q9.a_2
                            // Reaching the end clears h and sends no hint.
                            if (endReached) {
                                presenter.h = false
                                return@toListeners
                            }
                            // With h already false and at least one non-empty page, nothing more
                            // is done.
                            if (!presenter.h && !allPagesEmpty) {
                                return@toListeners
                            }
                            if (!allPagesEmpty) {
                                // An index i within d.c to d.c + d.b, inclusive, clears h and
                                // sends no hint. For example, c = 10 and b = 5 cover i from 10
                                // through 15.
                                if (presenter.i >= presenter.d.c) {
                                    val store = presenter.d
                                    if (presenter.i <= store.c + store.b) {
                                        presenter.h = false
                                        return@toListeners
                                    }
                                }
                            }
                            // Otherwise, if b is set, the value d.a(i) is passed to its f.
                            val hintReceiver = presenter.b
                            if (hintReceiver != null) {
                                hintReceiver.f(presenter.d.a(presenter.i))
                            }
                            return@toListeners
                        }
                        j9.p_2.v("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
                        return null
                    }
                    // Drop path: applies the event to the store, refreshes the m.c value and
                    // clears h.
                    val presenter = first as q9.a_2
                    presenter.d.f(second as o0_2)
                    state = 6
                    val stateHolder = presenter.m
                    stateHolder.c.value = stateHolder.b.b()
                    presenter.h = false
                }
                // Listeners in f run in list order, for insert, drop and n0_2 events alike.
                val event = second as o0_2
                if (event is j0_2 || event is g0_2 || event is n0_2) {
                    for (listener in (first as q9.a_2).f) {
                        listener.invoke()
                    }
                }
                return unit
            }
            // Id 5 wraps the run's scope and the channel in second into a q2_2 and passes it to
            // the block in third.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        val scope = first as kotlinx.coroutines.CoroutineScope
                        val producer = q2_2(scope, second as kotlinx.coroutines.channels.Channel<Any?>)
                        val block = third as (Any?, Any?) -> Any?
                        state = 1
                        if (block.invoke(producer, this) === suspended) return suspended
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Id 6 takes the Job of the scope in first and calls mutex.K(job). It runs the block
            // in third only when K yields true. mutex.y(job) then follows on both success and
            // failure, so every K that returned true is paired with a y.
            6 -> {
                var value = result
                val mutex = (second as o.m2_2).z as h7.r_2
                val suspended = COROUTINE_SUSPENDED
                lateinit var job: kotlinx.coroutines.Job
                run finished@{
                    lateinit var failure: Throwable
                    run failed@{
                        when (state) {
                            0 -> {
                                at.a_2.f(result)
                                // The context element under key sw.v_2.A must exist. If it is
                                // missing, the internal-error message is reported and null is
                                // returned.
                                val element = (first as kotlinx.coroutines.CoroutineScope).B().get(sw.v_2.A)
                                if (element == null) {
                                    j9.p_2.v("Internal error. coroutineScope should've created a job.")
                                    return null
                                }
                                job = element as kotlinx.coroutines.Job
                                first = job
                                state = 1
                                value = mutex.K(job, this)
                                if (value === suspended) return suspended
                            }
                            // Resumed from K: value holds the delivered Boolean, because value was
                            // initialised from result.
                            1 -> {
                                job = first as kotlinx.coroutines.Job
                                at.a_2.f(result)
                            }
                            // Resumed after the block. A failure delivered here is handled like
                            // one thrown directly and still reaches mutex.y.
                            2 -> {
                                job = first as kotlinx.coroutines.Job
                                try {
                                    at.a_2.f(result)
                                    return@finished
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            }
                            // State 3 is reached after the success-path y completes, and it ends
                            // with Unit.
                            3 -> {
                                at.a_2.f(result)
                                return Unit
                            }
                            // State 4 is reached after the failure-path y completes; the Throwable
                            // kept in first is rethrown.
                            4 -> {
                                val pending = first as Throwable
                                at.a_2.f(result)
                                throw pending
                            }
                            else -> {
                                j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // A false result from K skips both the block and the y call.
                        if (!(value as Boolean)) {
                            return Unit
                        }
                        try {
                            val block = third as (Any?) -> Any?
                            first = job
                            state = 2
                            if (block.invoke(this) === suspended) return suspended
                            return@finished
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // The failure is kept in first so it can still be rethrown if y suspends.
                    first = failure
                    state = 4
                    if (mutex.y(job, this) !== suspended) {
                        throw failure
                    }
                    return suspended
                }
                // The success path clears first before calling y, then returns Unit.
                first = null
                state = 3
                if (mutex.y(job, this) === suspended) return suspended
                return Unit
            }
            // Id 7 builds the listener m5.x_2(2, producer) around the producer in first. It
            // registers that listener through b on tracker.c, with the Context in third and
            // p.a_2(2). It then calls s6.e_2.i with the producer and an i9.k_2 holding the tracker
            // and the listener.
            7 -> {
                val tracker = second as qa.b_2
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        val producer = first as uw.r_2
                        val listener = m5.x_2(2, producer)
                        (tracker.c as ra.a_2).b(third as Context, p.a_2(2), listener)
                        val unregister = i9.k_2(22, tracker, listener)
                        state = 1
                        if (s6.e_2.i(producer, unregister, this) === suspended) return suspended
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Id 8 toggles a TeaserItem's saved state. A saved item is removed by id. Otherwise
            // the item is saved with a primary and a secondary image URL and an ItemDetails.
            8 -> {
                val source = (third as ItemContext).source
                val item = second as TeaserItem
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        val isSaved = item.isSaved
                        val image = item.image
                        val actions = first as ItemActions
                        if (isSaved) {
                            val removeItem = actions.removeItem
                            val id = item.id
                            state = 1
                            if (removeItem.remove(id, this) === suspended) return suspended
                        } else {
                            val saveItem = actions.saveItem
                            val id = item.id
                            val sourceId = source.id
                            val date = item.date
                            val title = item.title
                            val primaryUrl: String?
                            if (image != null) {
                                val variants = image.variants
                                var url: String? = variants[PrimaryAspectRatio.small]
                                if (url == null) {
                                    // falls back to the variant with the highest ordinal
                                    val candidates = ArrayList<Any>()
                                    // Only PrimaryAspectRatio keys compete. If none exist, best
                                    // stays null and the URL is null.
                                    for (key in variants.keys) {
                                        if (key is PrimaryAspectRatio) {
                                            candidates.add(key)
                                        }
                                    }
                                    val iterator = candidates.iterator()
                                    var best: Any? = null
                                    if (iterator.hasNext()) {
                                        best = iterator.next()
                                        // A single candidate is taken as it is; ordinals are
                                        // compared only when there are two or more candidates.
                                        if (iterator.hasNext()) {
                                            val firstRatio = best as AspectRatio
                                            var bestOrdinal = when (firstRatio) {
                                                is SecondaryAspectRatio -> firstRatio.ordinal
                                                is PrimaryAspectRatio -> firstRatio.ordinal
                                                else -> {
                                                    // An AspectRatio that is neither subtype reports the
                                                    // message, and the whole step returns null without
                                                    // saving.
                                                    j9.p_2.q("Unknown aspect ratio")
                                                    return null
                                                }
                                            }
                                            do {
                                                val candidate = iterator.next()
                                                val ratio = candidate as AspectRatio
                                                val ordinal = when (ratio) {
                                                    is SecondaryAspectRatio -> ratio.ordinal
                                                    is PrimaryAspectRatio -> ratio.ordinal
                                                    else -> {
                                                        j9.p_2.q("Unknown aspect ratio")
                                                        return null
                                                    }
                                                }
                                                // Only a strictly higher ordinal replaces the
                                                // current best. For example, ordinals met in the
                                                // order 1, 3, 2 end with 3.
                                                if (bestOrdinal < ordinal) {
                                                    bestOrdinal = ordinal
                                                    best = candidate
                                                }
                                            } while (iterator.hasNext())
                                        }
                                    }
                                    val chosen = best as AspectRatio?
                                    url = if (chosen != null) variants[chosen] else null
                                }
                                primaryUrl = url
                            } else {
                                primaryUrl = null
                            }
                            val caption = image?.caption
                            val subtitle = item.subtitle
                            val typeValue = item.type.value
                            val category = item.category
                            val sourceName = source.name
                            val tags = item.tags
                            val secondaryUrl: String?
                            if (image != null) {
                                val variants = image.variants
                                // The secondary URL follows the same selection rule with
                                // SecondaryAspectRatio keys. It goes into ItemDetails rather than
                                // being a direct argument to save.
                                var url: String? = variants[SecondaryAspectRatio.small]
                                if (url == null) {
                                    val candidates = ArrayList<Any>()
                                    for (key in variants.keys) {
                                        if (key is SecondaryAspectRatio) {
                                            candidates.add(key)
                                        }
                                    }
                                    val iterator = candidates.iterator()
                                    var best: Any? = null
                                    if (iterator.hasNext()) {
                                        best = iterator.next()
                                        if (iterator.hasNext()) {
                                            val firstRatio = best as AspectRatio
                                            var bestOrdinal = when (firstRatio) {
                                                is SecondaryAspectRatio -> firstRatio.ordinal
                                                is PrimaryAspectRatio -> firstRatio.ordinal
                                                else -> {
                                                    j9.p_2.q("Unknown aspect ratio")
                                                    return null
                                                }
                                            }
                                            do {
                                                val candidate = iterator.next()
                                                val ratio = candidate as AspectRatio
                                                val ordinal = when (ratio) {
                                                    is SecondaryAspectRatio -> ratio.ordinal
                                                    is PrimaryAspectRatio -> ratio.ordinal
                                                    else -> {
                                                        j9.p_2.q("Unknown aspect ratio")
                                                        return null
                                                    }
                                                }
                                                if (bestOrdinal < ordinal) {
                                                    bestOrdinal = ordinal
                                                    best = candidate
                                                }
                                            } while (iterator.hasNext())
                                        }
                                    }
                                    val chosen = best as AspectRatio?
                                    url = if (chosen != null) variants[chosen] else null
                                }
                                secondaryUrl = url
                            } else {
                                secondaryUrl = null
                            }
                            // ItemDetails gathers the type value, category, source name, secondary
                            // URL and tags.
                            val details = ItemDetails(typeValue, category, sourceName, secondaryUrl, tags)
                            state = 2
                            if (saveItem.save(id, sourceId, date, title, primaryUrl, caption, subtitle, subtitle, details, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Resumed after remove (state 1) or save (state 2); either way the step ends
                    // with Unit.
                    1, 2 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Id 9 calls G on the controller in second with the Context in first. outcome stays
            // COROUTINE_SUSPENDED only when G suspends; otherwise it becomes Unit.
            9 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        val controller = second as s6.e_2
                        val context = first as Context
                        state = 1
                        if (controller.G(context, this) !== COROUTINE_SUSPENDED) outcome = Unit
                    }
                    1 -> {
                        at.a_2.f(result)
                        outcome = Unit
                    }
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            // Id 10 runs the block in third through sw.a0_2.j, wrapped by f5.h_2. Whatever
            // happens, it then logs real failures, cancels the scope in second and finishes the
            // PendingResult in first.
            10 -> {
                val pendingResult = first as BroadcastReceiver.PendingResult
                val scope = second as kotlinx.coroutines.CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                var failure: Throwable? = null
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        try {
                            val block = f5.h_2(third as (Any?, Any?) -> Any?, null, 2)
                            state = 1
                            // A failure thrown here is held in failure and is not rethrown; the
                            // cleanup below handles it.
                            if (sw.a0_2.j(block, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            at.a_2.f(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    try {
                        // A CancellationException without a cause is not logged. One with a cause,
                        // or any other Throwable, is logged with its stack trace.
                        if (failure != null && (failure !is CancellationException || failure.cause != null)) {
                            Log.e("GlanceAppWidget", "BroadcastReceiver execution failed", failure)
                        }
                    } finally {
                        // The scope is cancelled even if logging throws.
                        sw.a0_2.i(scope, null)
                    }
                } finally {
                    try {
                        // finish runs last, whatever happened before. An IllegalStateException
                        // from it is logged and swallowed, so the step still returns Unit.
                        pendingResult.finish()
                    } catch (e: IllegalStateException) {
                        Log.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", e)
                    }
                }
                return Unit
            }
            // Id 11 wraps the t0.e_2 action in third between owner.Q before and owner.R after;
            // both hooks are optional. R runs on success and on failure, and a failure is rethrown
            // after R.
            11 -> {
                val unit = Unit
                val owner = first as s0.j_2
                val suspended = COROUTINE_SUSPENDED
                lateinit var failure: Throwable
                run completed@{
                    run failed@{
                        when (state) {
                            0 -> {
                                at.a_2.f(result)
                                try {
                                    // A null Q skips straight to the action; a failure in Q skips
                                    // the action but still runs R.
                                    val before = owner.Q
                                    if (before != null) {
                                        state = 1
                                        if (before.invoke(this) === suspended) return suspended
                                    }
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            }
                            1 -> {
                                try {
                                    at.a_2.f(result)
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            }
                            // Resumed from the action; a failure delivered here takes the failure
                            // path, which still runs R.
                            2 -> {
                                try {
                                    at.a_2.f(result)
                                    return@completed
                                } catch (e: Throwable) {
                                    failure = e
                                    return@failed
                                }
                            }
                            3 -> {
                                at.a_2.f(result)
                                return unit
                            }
                            // Resumed from R after a failure; the Throwable kept in second is
                            // rethrown.
                            4 -> {
                                val pending = second as Throwable
                                at.a_2.f(result)
                                throw pending
                            }
                            else -> {
                                j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        try {
                            val action = third as t0.e_2
                            state = 2
                            if (action.a(owner, this) === suspended) return suspended
                            return@completed
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    // The failure is stored in second before R so it survives R's suspension. With
                    // no R set, it is rethrown at once.
                    val after = owner.R
                    if (after != null) {
                        second = failure
                        state = 4
                        if (after.invoke(this) === suspended) return suspended
                    }
                    throw failure
                }
                // On success with no R set, the step ends with Unit.
                val after = owner.R ?: return unit
                state = 3
                if (after.invoke(this) === suspended) return suspended
                return unit
            }
            // Id 12 passes the Uri in first, the InputEvent in third and this continuation to e on
            // field a of the t9.a_2 in second.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        val manager = (second as t9.a_2).a
                        val uri = first as Uri
                        val event = third as InputEvent
                        state = 1
                        if (manager.e(uri, event, this) === suspended) return suspended
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Id 13 builds a flow with f1.t_2.J from c3.b_2(15, owner). It collects that flow with
            // an an.d_2 holding the scope in first, the owner and the MutableState in third.
            13 -> {
                val owner = second as v.t1_2
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        val scope = first as f1.p1_2
                        val flow = f1.t_2.J(c3.b_2(15, owner))
                        val collector = an.d_2(scope, owner, third as MutableState, 9)
                        state = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Id 14 drains the channel in third through a uw.b_2 iterator. Each true from b()
            // leads to c(), clears the u2.n1_2.b flag and may call s1.l.a(). The first false ends
            // the loop normally.
            14 -> {
                var value = result
                val suspended = COROUTINE_SUSPENDED
                lateinit var channel: uw.i_2
                lateinit var failure: Throwable
                run failed@{
                    lateinit var iterator: uw.b_2
                    var received = false
                    when (state) {
                        0 -> {
                            at.a_2.f(result)
                            val source = third as kotlinx.coroutines.channels.Channel<Any?>
                            channel = source
                            try {
                                iterator = uw.b_2(source)
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        1 -> {
                            iterator = first as uw.b_2
                            channel = second as uw.i_2
                            try {
                                at.a_2.f(result)
                                received = true
                            } catch (e: Throwable) {
                                failure = e
                                return@failed
                            }
                        }
                        else -> {
                            j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    try {
                        while (true) {
                            // received marks that value holds a fresh Boolean from b(), whether it
                            // came back directly or after a resume.
                            if (received) {
                                if (value as Boolean) {
                                    iterator.c()
                                    val pending = u2.n1_2.b
                                    var hasChanges = false
                                    // The flag is cleared before the check, so a set that happens
                                    // during the check is seen on the next round.
                                    pending.set(false)
                                    // Only the check of s1.l.j.h runs under the s1.l.c lock;
                                    // s1.l.a() is called after the lock is released.
                                    synchronized(s1.l.c) {
                                        val modified = s1.l.j.h
                                        if (modified != null && modified.h()) {
                                            hasChanges = true
                                        }
                                    }
                                    if (hasChanges) {
                                        s1.l.a()
                                    }
                                    received = false
                                    continue
                                }
                                break
                            }
                            // Channel and iterator are saved before each b() call, because a
                            // resume re-enters through the state switch with fresh locals.
                            second = channel
                            first = iterator
                            state = 1
                            value = iterator.b(this)
                            if (value === suspended) return suspended
                            received = true
                        }
                    } catch (e: Throwable) {
                        failure = e
                        return@failed
                    }
                    // On normal completion, d(null) is called on the channel before returning
                    // Unit.
                    channel.d(null)
                    return Unit
                }
                // Any failure, whether from building the iterator, from a resume or from the loop,
                // is rethrown after qd.f_2.i receives the channel and the failure.
                try {
                    throw failure
                } finally {
                    qd.f_2.i(channel, failure)
                }
            }
            // Id 15 first passes the node to d on the value held by v.w1_2.b. It then takes lock
            // owner.I and, while holding it, copies A.value into C. It resumes any continuation
            // waiting in H with that value and clears H.
            15 -> {
                var node = third as c8.e_2
                val suspended = COROUTINE_SUSPENDED
                val mutex: bx.a_2
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        val owner = node as v.b1_2
                        ((v.w1_2.b as at.i_2).value as s1.u_2).d(owner, v.w1_2.a, owner.F)
                        val lock = owner.I
                        second = lock
                        first = node
                        state = 1
                        // Node and lock are saved before lock() so that state 1 unlocks the same
                        // lock it acquired.
                        if (lock.lock(null, this) === suspended) return suspended
                        mutex = lock
                    }
                    1 -> {
                        node = first as c8.e_2
                        mutex = second as bx.f_2
                        at.a_2.f(result)
                    }
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val owner = node as v.b1_2
                    owner.C = owner.A.value
                    val waiter = owner.H
                    if (waiter != null) {
                        waiter.resumeWith(owner.A.value)
                    }
                    owner.H = null
                } finally {
                    // unlock runs even if resumeWith throws.
                    mutex.unlock(null)
                }
                return Unit
            }
            16 -> {
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        second = first as wa.k_2
                        state = 1
                        j9.p_2.v("Not implemented")
                    }
                    1 -> {
                        val future = second as wa.k_2
                        at.a_2.f(result)
                        future.z.i(result)
                        return Unit
                    }
                    else -> j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            // Id 17 waits 50 ms before the first check of the HandshakeTracker in second. States 1
            // and 2 both resume into the same loop check.
            17 -> {
                val unit = Unit
                val tracker = second as HandshakeTracker
                val scope = first as kotlinx.coroutines.CoroutineScope
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        first = scope
                        state = 1
                        if (sw.a0_2.k(50L, this) === suspended) return suspended
                    }
                    1, 2 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // polls every 50 ms until the handshake succeeded or 3 s have passed
                do {
                    // A cancelled scope ends the wait without calling the callback and clears
                    // pendingWait.
                    if (!scope.isActive) {
                        Log.e("[ARDP]" + "[CCMessage]", "aborted wait for MC handshake", null)
                        tracker.pendingWait = null
                        return unit
                    }
                    Log.v("[ARDP]" + "[CCMessage]", "MC handshake wait tick")
                    // Elapsed time is measured from tracker.startTime. For example, a startTime of
                    // 1000 and a current time of 4001 give 3001 > 3000, so the callback gets
                    // handshakeSucceeded as it stands.
                    if (tracker.handshakeSucceeded || System.currentTimeMillis() - tracker.startTime > 3000L) {
                        val message = "MC handshake resolve - success? " + tracker.handshakeSucceeded
                        Log.v("[ARDP]" + "[CCMessage]", message)
                        (third as (Any?) -> Any?).invoke(tracker.handshakeSucceeded)
                        return unit
                    }
                    // Scope and state 2 are saved before each delay; a delay that returns without
                    // suspending goes straight to the next check.
                    first = scope
                    state = 2
                } while (sw.a0_2.k(50L, this) !== suspended)
                return suspended
            }
            // Id 18 handles one OneTimeEvent for the EventScreenModel in second. StartEvent only
            // sets StartState. PayloadEvent and SkipEvent each set their own state, await
            // EventScreenModel.complete, then cancel the scope in third with a
            // CancellationException.
            18 -> {
                val scope = third as kotlinx.coroutines.CoroutineScope
                val model = second as EventScreenModel
                val event = first as events.OneTimeEvent
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        // StartEvent is matched by equality, and this path returns without
                        // cancelling the scope.
                        if (event == StartEvent) {
                            model.uiState.k(null, StartState)
                            return Unit
                        }
                        if (event is PayloadEvent) {
                            model.uiState.k(null, PayloadState(event.payload))
                            first = null
                            state = 1
                            if (EventScreenModel.complete(model, this) === suspended) return suspended
                            sw.a0_2.i(scope, kotlinx.coroutines.CancellationException("OneTime Event received - cancel flow collection", null))
                            return Unit
                        }
                        // Any other event type calls dx.i_2.c() and returns null.
                        if (event !is SkipEvent) {
                            dx.i_2.c()
                            return null
                        }
                        // SkipEvent first sets the preferences flag to false. It then continues,
                        // directly or via state 2, into SkipState and complete.
                        val preferences = model.preferences
                        first = null
                        state = 2
                        if (preferences.setFlag(false, this) === suspended) return suspended
                    }
                    // Resumed after complete for a payload: only the scope cancellation remains.
                    1 -> {
                        at.a_2.f(result)
                        sw.a0_2.i(scope, kotlinx.coroutines.CancellationException("OneTime Event received - cancel flow collection", null))
                        return Unit
                    }
                    2 -> at.a_2.f(result)
                    // Resumed after complete for a skip: only the scope cancellation remains.
                    3 -> {
                        at.a_2.f(result)
                        sw.a0_2.i(scope, kotlinx.coroutines.CancellationException("OneTime Event received - cancel flow collection", null))
                        return Unit
                    }
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                model.uiState.k(null, SkipState)
                first = null
                state = 3
                if (EventScreenModel.complete(model, this) === suspended) return suspended
                sw.a0_2.i(scope, kotlinx.coroutines.CancellationException("OneTime Event received - cancel flow collection", null))
                return Unit
            }
            // Id 19 obtains a channel from k(scope) on the ww.e_2 in third. It then passes the
            // collector in second, that channel and true to vw.m_2.p.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        val scope = first as kotlinx.coroutines.CoroutineScope
                        val collector = second as kotlinx.coroutines.flow.FlowCollector<Any?>
                        val channel = (third as ww.e_2).k(scope)
                        state = 1
                        if (vw.m_2.p(collector, channel, true, this) === suspended) return suspended
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Id 20 passes the b0.l interaction in first to a on the MutableInteractionSource in
            // second. Once that finishes, it calls a() on the optional sw.n0_2 in third.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        val interactions = second as MutableInteractionSource
                        val interaction = first as b0.l
                        state = 1
                        if (interactions.a(interaction, this) === suspended) return suspended
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (third as sw.n0_2?)?.a()
                return Unit
            }
            // Ids 21 to 28 run in the private helpers below, which keep the same state protocol.
            21 -> return resumeLoadWithCallback(result)
            22 -> return resumeCollectFlow(result)
            23 -> return resumeSetLoadingFlag(result)
            24 -> return resumeInvokeInScope(result)
            25 -> return resumeWithLoadingFlag(result)
            26 -> return resumeCollectOnce(result)
            27 -> return resumeInvokeWithArgs(result)
            28 -> return resumeFling(result)
            else -> {
                // Fallback id 29 builds rr.x_2(27, scope, config) from first and third and passes
                // it to invoke on the z.h0_2 in second.
                val suspended = COROUTINE_SUSPENDED
                when (state) {
                    0 -> {
                        at.a_2.f(result)
                        val scope = first as z.h2_2
                        val handler = second as z.h0_2
                        val config = third as z.k2_2
                        val block = rr.x_2(27, scope, config)
                        state = 1
                        if (handler.invoke(block, this) === suspended) return suspended
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Id 21 follows the same steps as id 20, but with a b0.j_2 interaction. a() on the optional
     * third runs only after a completes without failing.
     */
    private fun resumeLoadWithCallback(o: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                at.a_2.f(o)
                val interactions = this.second as MutableInteractionSource
                val interaction = this.first as b0.j_2
                this.state = 1
                interactions.a(interaction, this).let {
                    if (it === coroutine_suspended) return coroutine_suspended
                }
            }
            1 -> at.a_2.f(o)
            else -> {
                j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        (this.third as sw.n0_2?)?.a()
        return Unit
    }

    /**
     * Id 22 collects a flow built by f1.t_2.J from br.f_2 over the State in second. The collector
     * is an n3 holding the v.b_2 in third and the run's scope.
     */
    private fun resumeCollectFlow(o: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                at.a_2.f(o)
                val scope = this.first as kotlinx.coroutines.CoroutineScope
                val observed = this.second as State
                val flow = f1.t_2.J(br.f_2(observed, 11))
                val collector = n3(19, this.third as v.b_2, scope)
                this.state = 1
                flow.collect(collector, this).let {
                    if (it === coroutine_suspended) return coroutine_suspended
                }
            }
            1 -> at.a_2.f(o)
            else -> {
                j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Id 23 keeps the owner's MutableState b true while sw.a0_2.j runs an oj.t_2 built from the
     * priority, owner.d, the block and owner.c. b returns to false on normal completion and on any
     * failure, whether thrown directly or delivered on resume.
     */
    @Suppress("UNCHECKED_CAST")
    private fun resumeSetLoadingFlag(o: Any?): Any? {
        val owner = this.second as y0.f0_2
        val loading = owner.b
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                at.a_2.f(o)
                // Set before the call so that b stays true for the whole run, including while
                // suspended.
                loading.value = true
                val mutatorScope = owner.d
                val target = owner.c
                val priority = this.first as androidx.compose.foundation.MutatePriority
                val block = this.third as (Any?, Any?) -> Any?
                this.state = 1
                try {
                    sw.a0_2.j(oj.t_2(priority, mutatorScope, block, target, null), this).let {
                        if (it === coroutine_suspended) return coroutine_suspended
                    }
                } catch (e: Throwable) {
                    loading.value = false
                    throw e
                }
            }
            1 -> {
                try {
                    at.a_2.f(o)
                } catch (e: Throwable) {
                    loading.value = false
                    throw e
                }
            }
            else -> {
                j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached both on direct completion and after resuming in state 1.
        loading.value = false
        return Unit
    }

    /**
     * Id 24 performs the same oj.t_2 run as id 23, with owner.c as scope and owner.b as target,
     * but keeps no loading flag.
     */
    @Suppress("UNCHECKED_CAST")
    private fun resumeInvokeInScope(o: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                at.a_2.f(o)
                val owner = this.second as z.i_2
                val mutatorScope = owner.c
                val target = owner.b
                val priority = this.first as androidx.compose.foundation.MutatePriority
                val block = this.third as (Any?, Any?) -> Any?
                this.state = 1
                sw.a0_2.j(oj.t_2(priority, mutatorScope, block, target, null), this).let {
                    if (it === coroutine_suspended) return coroutine_suspended
                }
            }
            1 -> at.a_2.f(o)
            else -> {
                j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Id 26 wraps third in a new id 25 block for the owner and runs that block through oj.t_2 with
     * the owner's c and b. The id 25 block then manages owner.d around third.
     */
    private fun resumeCollectOnce(o: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                at.a_2.f(o)
                val owner = this.second as z.l
                val mutatorScope = owner.c
                val target = owner.b
                val priority = this.first as androidx.compose.foundation.MutatePriority
                // The continuation is null here. Whenever this block is invoked, create makes a
                // copy whose first is the call's argument, which id 25 reads as a z.o1_2.
                val inner = SuspendBlock(owner, this.third, null, 25)
                this.state = 1
                sw.a0_2.j(oj.t_2(priority, mutatorScope, inner, target, null), this).let {
                    if (it === coroutine_suspended) return coroutine_suspended
                }
            }
            1 -> at.a_2.f(o)
            else -> {
                j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Id 25 sets owner.d to true and runs third with the scope in first. It sets owner.d back to
     * false on success and on failure, whether the failure is thrown or delivered on resume.
     */
    @Suppress("UNCHECKED_CAST")
    private fun resumeWithLoadingFlag(o: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        val mutableState = (this.second as z.l).d
        when (this.state) {
            0 -> {
                at.a_2.f(o)
                val scope = this.first as z.o1_2
                mutableState.value = true
                val outcome: Any?
                try {
                    val block = this.third as (Any?, Any?) -> Any?
                    this.state = 1
                    outcome = block.invoke(scope, this)
                } catch (e: Throwable) {
                    mutableState.value = false
                    throw e
                }
                if (outcome === coroutine_suspended) return coroutine_suspended
            }
            1 -> {
                try {
                    at.a_2.f(o)
                } catch (e: Throwable) {
                    mutableState.value = false
                    throw e
                }
            }
            else -> {
                j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        mutableState.value = false
        return Unit
    }

    /**
     * Id 27 builds rr.x_2(26, target, config) from first and third and passes it to invoke on the
     * z.h0_2 in second.
     */
    private fun resumeInvokeWithArgs(o: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                at.a_2.f(o)
                val target = this.first as g8_2
                val handler = this.second as z.h0_2
                val config = this.third as z.l0_2
                val block = rr.x_2(26, target, config)
                this.state = 1
                handler.invoke(block, this).let {
                    if (it === coroutine_suspended) return coroutine_suspended
                }
            }
            1 -> at.a_2.f(o)
            else -> {
                j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Id 28 computes one signed component of the velocity in third and passes the scope and that
     * value to b on node.l0.
     */
    private fun resumeFling(o: Any?): Any? {
        val node = this.second as z.l0_2
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                at.a_2.f(o)
                val scope = this.first as kotlinx.coroutines.CoroutineScope
                val onStopped = node.l0
                val velocity = (this.third as z.u_2).a
                // When m0 is set, -1.0f instead of 1.0f is given to r3.q_2.f together with the
                // velocity.
                val adjusted = r3.q_2.f(if (node.m0) -1.0f else 1.0f, velocity)
                val orientation = node.i0
                val defaults = z.k0_2.a
                // Vertical orientation takes r3.q_2.c of the adjusted value; any other orientation
                // takes r3.q_2.b.
                val delta = if (orientation == androidx.compose.foundation.gestures.Orientation.Vertical) r3.q_2.c(adjusted) else r3.q_2.b(adjusted)
                this.state = 1
                onStopped.b(scope, delta, this).let {
                    if (it === coroutine_suspended) return coroutine_suspended
                }
            }
            1 -> at.a_2.f(o)
            else -> {
                j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
