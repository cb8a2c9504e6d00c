/*
 * Runs the suspend bodies of several flow transformations in one class. b receives a collector (in
 * case 6, a previous value), an argument and a continuation, copies them into a fresh
 * SuspendCallable with the same caseIndex and receiver, and starts invokeSuspend. invokeSuspend
 * dispatches on caseIndex and then on resumeLabel. Before any suspending call it parks what it
 * still needs in collector and value and sets the next label, so a resume picks up there. Most
 * cases build a flow from the receiver and argument and hand it downstream. Cases 4, 5 and 7 emit
 * one value, and case 6 returns a new p0_2 derived from the previous one instead of emitting.
 */
package app.mapping

import android.os.Build
import android.util.Log
import app.builders.FlowSource
import app.config.ConfigWrapper
import app.content.MediaContent
import app.feed.items.StoryItem
import app.feed.items.TopNews
import app.feed.ui.FeedViewModel
import app.feed.ui.SuspendStateHandler
import app.flow2.CombinedFlow
import app.holder.SettingsHolder
import app.lookups.LookupHolder
import app.lookupservice.LookupBlock
import app.media2.ExternalId
import app.operators.FlowOperator
import app.operators.ForwardingCollector
import app.remote.RemoteFetchBlock
import app.teaser.VerticalVideosViewModel
import app.teaser.flow.ResultSuccess
import app.teaser.flow.ResultWrapper
import app.wrappers.FunctionWrapper
import bt.r_2
import com.google.android.gms.internal.measurement.f5_2
import de.IndexedFunction
import app.push.x_2
import kotlin.coroutines.Continuation
import ht.i_2
import jh.b1_2
import jh.i0_2
import glance.appwidget.suspend.f0_2
import glance.appwidget.suspend.f2_2
import glance.appwidget.suspend.g1_2
import glance.appwidget.suspend.g2_2
import glance.appwidget.suspend.m1_2
import glance.appwidget.suspend.n1_2
import glance.appwidget.suspend.p0_2
import glance.appwidget.suspend.s0_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import sw.a0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import vw.m_2
import vw.r1_2
import vw.w0_2

/**
 * Suspend block shared by several flow transformations; [caseIndex] selects the one that runs
 * and [receiver] holds the object it works on.
 */
class SuspendCallable : i_2, Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 on first entry. Each case sets it to 1 or 2 just before a call that may suspend, and any
     * other value on entry takes the "resume before invoke" branch.
     */
    var resumeLabel: Int = 0
    /**
     * Downstream FlowCollector, or in case 6 the loaded f2_2 source, kept across a suspension.
     * Most cases null it before handing off.
     */
    var collector: Any? = null
    /**
     * Argument of the current run: the upstream value, the error in case 4, or the previous p0_2
     * in case 6.
     */
    var value: Any? = null
    /**
     * Values 0 to 9 select their own branch. Anything else, including the 10 set by the Function2
     * constructor, runs the generic branch of b and invokeSuspend.
     */
    val caseIndex: Int
    /**
     * Object the selected case works on. Each branch casts it to its own type, so caseIndex and
     * receiver must be set as a matching pair.
     */
    val receiver: Any?

    constructor(function: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(3, completion) {
        // Routes this instance to the else branch, which calls the function as its suspend body.
        caseIndex = 10
        // The function must also be an i_2, or this cast throws.
        receiver = function as i_2
    }

    /**
     * Used by cases 4 and 6. It differs from the next constructor only in argument order, and both
     * store the same two fields.
     */
    constructor(receiver: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    constructor(completion: Continuation<Any?>?, receiver: Any?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    /**
     * Three-argument entry point, matching the arity 3 passed to super. Every call builds a fresh
     * instance bound to its own completion, so resumeLabel, collector and value are never shared
     * between runs. It then starts the state machine with Unit as the initial result.
     */
    override fun b(target: Any?, argument: Any?, completion: Any?): Any? {
        // Each branch casts the receiver to the type its invokeSuspend case expects again, so a
        // mismatched receiver fails here before any work starts.
        when (this.caseIndex) {
            0 -> {
                val downstream = target as FlowCollector<Any?>
                val continuation = completion as Continuation<Any?>
                val callable = SuspendCallable(continuation, this.receiver as BookmarkSync, 0)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(Unit)
            }
            1 -> {
                val downstream = target as FlowCollector<Any?>
                val continuation = completion as Continuation<Any?>
                val callable = SuspendCallable(continuation, this.receiver as VerticalVideosViewModel, 1)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(Unit)
            }
            2 -> {
                val downstream = target as FlowCollector<Any?>
                val continuation = completion as Continuation<Any?>
                val callable = SuspendCallable(continuation, this.receiver as FeedViewModel, 2)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(Unit)
            }
            3 -> {
                val downstream = target as FlowCollector<Any?>
                val continuation = completion as Continuation<Any?>
                val callable = SuspendCallable(continuation, this.receiver as Function1<Any?, Any?>, 3)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(Unit)
            }
            4 -> {
                val downstream = target as FlowCollector<Any?>
                // Case 4 takes the argument as the upstream error, so a non-Throwable argument
                // throws here.
                val error = argument as Throwable
                val continuation = completion as Continuation<Any?>
                val callable = SuspendCallable(this.receiver as b1_2, continuation, 4)
                callable.collector = downstream
                callable.value = error
                return callable.invokeSuspend(Unit)
            }
            5 -> {
                val downstream = target as FlowCollector<Any?>
                val continuation = completion as Continuation<Any?>
                val callable = SuspendCallable(continuation, this.receiver as CoroutineScope, 5)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(Unit)
            }
            6 -> {
                // Case 6 takes the previous p0_2 (or null) as its first argument, ignores the
                // second and sets no collector, because it returns its result instead of emitting.
                val previous = target as p0_2?
                val continuation = completion as Continuation<Any?>
                val callable = SuspendCallable(this.receiver as s0_2, continuation, 6)
                callable.value = previous
                return callable.invokeSuspend(Unit)
            }
            7 -> {
                val downstream = target as FlowCollector<Any?>
                val continuation = completion as Continuation<Any?>
                val callable = SuspendCallable(continuation, this.receiver as s0_2, 7)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(Unit)
            }
            8 -> {
                val downstream = target as FlowCollector<Any?>
                val continuation = completion as Continuation<Any?>
                val callable = SuspendCallable(continuation, this.receiver as LookupHolder, 8)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(Unit)
            }
            9 -> {
                val downstream = target as FlowCollector<Any?>
                val continuation = completion as Continuation<Any?>
                val callable = SuspendCallable(continuation, this.receiver as SettingsHolder, 9)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(Unit)
            }
            else -> {
                val downstream = target as FlowCollector<Any?>
                val continuation = completion as Continuation<Any?>
                // The receiver is passed back through the Function2 constructor, so the new
                // instance is again caseIndex 10.
                val callable = SuspendCallable((this.receiver as i_2) as Function2<Any?, Any?, Any?>, continuation)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Each case is a separate state machine driven by resumeLabel. It returns COROUTINE_SUSPENDED
     * when an inner call suspended, and otherwise returns its result, usually Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val sync = this.receiver as BookmarkSync
                when (resumeLabel) {
                    0 -> {
                        at.a_2.f(result)
                        val downstream = collector as FlowCollector<Any?>
                        val state = value as ResultWrapper
                        val flow: kotlinx.coroutines.flow.Flow<Any?>
                        // A successful page is rebuilt from a combination of four flows. Any other
                        // state is stored in sync.lastState and re-emitted unchanged as a
                        // single-value flow.
                        if (state is ResultSuccess) {
                            val bookmarksFlow = sync.bookmarkSource.allBookmarks()
                            val page = state.value as TopNews
                            val startFlow = FlowSource(PageStartBlock(page, sync, null))
                            val updateFlow = FlowSource(PageUpdateBlock(page, sync, null))
                            // Collects the page's story items. Their media content decides which
                            // settings flow is used below.
                            val stories = ArrayList<StoryItem>()
                            for (item in page.items) {
                                if (item is StoryItem) {
                                    stories.add(item)
                                }
                            }
                            // One list per story, holding an ExternalId for each MediaContent with
                            // a reference and null for each without one. A story with no media
                            // still adds an empty list.
                            val mediaIdLists = ArrayList<List<ExternalId?>>()
                            for (story in stories) {
                                val mediaContents = ArrayList<MediaContent>()
                                for (content in story.teaser.contents) {
                                    if (content is MediaContent) {
                                        mediaContents.add(content)
                                    }
                                }
                                val mediaIds = ArrayList<ExternalId?>(r_2.K0(mediaContents, 10))
                                for (media in mediaContents) {
                                    val reference = media.reference
                                    mediaIds.add(if (reference != null) ExternalId(reference) else null)
                                }
                                mediaIdLists.add(mediaIds)
                            }
                            val settingsFlow: kotlinx.coroutines.flow.Flow<Any?>
                            // Empty only when the page has no StoryItem at all. For example, one
                            // story without media gives [[]], which is not empty, so the settings
                            // path is taken.
                            if (mediaIdLists.isEmpty()) {
                                settingsFlow = FlowSource(2, ResultSuccess(page))
                            } else {
                                val settings = sync.settingsSource.current()
                                settingsFlow = FlowOperator(settings, page, 1)
                            }
                            // m_2.j receives the bookmarks, start, update and settings flows
                            // together with PageCombineBlock bound to sync.
                            flow = m_2.j(bookmarksFlow, startFlow, updateFlow, settingsFlow, PageCombineBlock(sync, null, 0))
                        } else {
                            sync.lastState = state
                            flow = FlowSource(2, state)
                        }
                        // Fields are cleared and the label set before the hand-off, so a resume at
                        // label 1 only finishes and nothing stale is kept.
                        collector = null
                        value = null
                        resumeLabel = 1
                        // Hands the chosen flow to the downstream collector through m_2.o. If this
                        // suspends, the next entry comes with resumeLabel 1.
                        val emitted = m_2.o(downstream, flow, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (emitted === suspended) {
                            return suspended
                        }
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        // Any label other than 0 or 1 reaches j9.p_2.v with this message, and the
                        // method returns null.
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                var outcome: Any? = Unit
                when (resumeLabel) {
                    0 -> {
                        at.a_2.f(result)
                        val downstream = collector as FlowCollector<Any?>
                        // Takes the receiver's flow for the key "video" and forwards each value
                        // through a ForwardingCollector to downstream.
                        val videos = (this.receiver as VerticalVideosViewModel).contentSource.flowFor("video")
                        collector = null
                        value = null
                        resumeLabel = 1
                        // If downstream is an r1_2, its z is thrown before collection starts, even
                        // though the label is already 1.
                        if (downstream is r1_2) {
                            throw downstream.z
                        }
                        var collected: Any? = videos.collect(ForwardingCollector(downstream, 2), this)
                        val suspended = COROUTINE_SUSPENDED
                        // Together with the next check, outcome ends up as COROUTINE_SUSPENDED
                        // only if collect suspended. Otherwise it is Unit, whatever collect
                        // returned.
                        if (collected !== suspended) {
                            collected = outcome
                        }
                        if ((if (collected !== suspended) outcome else collected) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            2 -> {
                when (resumeLabel) {
                    0 -> {
                        at.a_2.f(result)
                        val downstream = collector as FlowCollector<Any?>
                        // The upstream value must be a Boolean, and it decides which flow is
                        // emitted.
                        val enabled = value as Boolean
                        val flow: kotlinx.coroutines.flow.Flow<Any?>
                        // When enabled, the two holders' states are combined by
                        // SuspendStateHandler. Otherwise a single value at.q_2(false, null, null)
                        // is emitted.
                        if (enabled) {
                            val model = this.receiver as FeedViewModel
                            val first = model.firstHolder.state as w0_2
                            val second = model.secondHolder.state as w0_2
                            val handler = SuspendStateHandler(enabled, null)
                            flow = CombinedFlow(first, second, handler)
                        } else {
                            val triple = at.q_2(enabled, null, null)
                            flow = FlowSource(2, triple)
                        }
                        collector = null
                        value = null
                        resumeLabel = 1
                        val emitted = m_2.o(downstream, flow, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (emitted === suspended) {
                            return suspended
                        }
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                when (resumeLabel) {
                    0 -> {
                        at.a_2.f(result)
                        val downstream = collector as FlowCollector<Any?>
                        // The upstream value must be a Boolean, or this cast throws.
                        val flag = value as Boolean
                        // The flow to emit comes from invoking the Function1 receiver with the flag.
                        val flow = (this.receiver as Function1<Any?, Any?>).invoke(flag) as kotlinx.coroutines.flow.Flow<Any?>
                        collector = null
                        value = null
                        resumeLabel = 1
                        val emitted = m_2.o(downstream, flow, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (emitted === suspended) {
                            return suspended
                        }
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            4 -> {
                when (resumeLabel) {
                    0 -> {
                        at.a_2.f(result)
                        val downstream = collector as FlowCollector<Any?>
                        val error = value as Throwable
                        // Builds a fallback from receiver.b.a(null), logs the error message
                        // together with fallback.a, then emits one i0_2 wrapping the fallback in
                        // place of the failed value.
                        val fallback = (this.receiver as b1_2).b.a(null)
                        val sessionData = i0_2(fallback, null, null)
                        Log.d(
                            "FirebaseSessions",
                            "Init session datastore failed with exception message: " + error.message +
                                ". Emit fallback session " + fallback.a
                        )
                        collector = null
                        resumeLabel = 1
                        val emitted = downstream.emit(sessionData, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (emitted === suspended) {
                            return suspended
                        }
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            5 -> {
                when (resumeLabel) {
                    0 -> {
                        at.a_2.f(result)
                        val downstream = collector as FlowCollector<Any?>
                        val data = value as n1_2
                        val scope = this.receiver as CoroutineScope
                        // Wraps the receiver scope and the upstream n1_2 in an f0_2 and emits it
                        // as the single value.
                        val event = f0_2(scope, data)
                        resumeLabel = 1
                        val emitted = downstream.emit(event, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (emitted === suspended) {
                            return suspended
                        }
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            6 -> {
                val fetcher = this.receiver as s0_2
                // Starts as COROUTINE_SUSPENDED so that each suspend call's result can be compared
                // against it. It is replaced by the new p0_2 at the end.
                var outcome: Any? = COROUTINE_SUSPENDED
                var resumed = result
                var source: f2_2? = null
                var previous: p0_2? = null
                var state: g2_2? = null
                // Labels 0 and 1 load the paging source; label 2 resumes after the previous state was read.
                do {
                    if (resumeLabel != 0) {
                        if (resumeLabel != 1) {
                            if (resumeLabel == 2) {
                                // Restores the loaded source and previous generation parked before
                                // the second suspension, and takes the resumed value as the state.
                                source = collector as f2_2?
                                previous = value as p0_2?
                                at.a_2.f(resumed)
                                state = resumed as g2_2?
                                break
                            }
                            j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 1 path: restores previous, then continues below with the resumed
                        // value as the loaded source.
                        previous = value as p0_2?
                        at.a_2.f(resumed)
                    } else {
                        at.a_2.f(resumed)
                        previous = value as p0_2?
                        val previousSource = if (previous != null) previous.a.b else null
                        value = previous
                        resumeLabel = 1
                        val loaded = s0_2.a(fetcher, previousSource, this)
                        if (loaded === outcome) {
                            return outcome
                        }
                        resumed = loaded
                    }
                    // With no previous generation there is nothing to read, so state stays null.
                    // Otherwise previous.a.e is awaited, with previous and source parked first in
                    // case it suspends.
                    source = resumed as f2_2?
                    if (previous == null) {
                        state = null
                    } else {
                        val snapshot = previous.a
                        value = previous
                        collector = source
                        resumeLabel = 2
                        val loaded = snapshot.e(this)
                        if (loaded === outcome) {
                            return outcome
                        }
                        resumed = loaded
                        state = resumed as g2_2?
                    }
                } while (false)
                val pages: Collection<*>?
                if (state != null) {
                    pages = state.a
                } else {
                    pages = null
                }
                // If the freshly read state has no entries (null or empty a), a non-empty
                // previous.b is used instead.
                if ((pages == null || pages.isEmpty()) && previous != null) {
                    val fallbackState = previous.b
                    if (fallbackState != null && !fallbackState.a.isEmpty()) {
                        state = fallbackState
                    }
                }
                // If the chosen state has no b, previous.b takes over when its b is non-null. For
                // example, state.b null and previous.b.b = 5 give state = previous.b.
                if ((if (state != null) state.b else null) == null) {
                    val fallbackState = if (previous != null) previous.b else null
                    val anchorPosition: Int? = if (fallbackState != null) fallbackState.b else null
                    if (anchorPosition != null) {
                        state = previous?.b
                    }
                }
                val refreshKey: Int?
                if (state == null) {
                    refreshKey = null
                } else {
                    // The refresh key comes from source.a(state) only when a state exists. Level 3
                    // is Log.DEBUG, so the message is written only when debug logging for "Paging"
                    // is on.
                    refreshKey = source!!.a(state)
                    if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                        Log.d("Paging", "Refresh key " + refreshKey + " returned from PagingSource " + source, null)
                    }
                }
                // Calls d(null) on the previous generation's a.i and c. This runs after its data
                // has been read into state and refreshKey.
                if (previous != null) {
                    previous.a.i.d(null)
                }
                if (previous != null) {
                    previous.c.d(null)
                }
                val config = fetcher.b
                val refreshEvents = fetcher.d.B as x_2
                // Callback bound to the fetcher's refresh method and passed into the new g1_2.
                val refreshCallback = dg.c_2(0, fetcher, s0_2::class.java, "refresh", "refresh()V", 0, 7)
                val snapshot = g1_2(refreshKey, source, config, refreshEvents, state, refreshCallback)
                val job = kotlinx.coroutines.Job()
                // Each generation gets a fresh Job. The p0_2 is returned directly, and b feeds it
                // back as the previous value on the next run.
                outcome = p0_2(snapshot, state, job)
                return outcome
            }
            7 -> {
                val fetcher = this.receiver as s0_2
                when (resumeLabel) {
                    0 -> {
                        at.a_2.f(result)
                        val downstream = collector as FlowCollector<Any?>
                        val generation = value as p0_2
                        // The generation's a.j events are mapped through FlowOperator with an
                        // IndexedSuspendBlock, then combined with receivers built from the fetcher
                        // and the snapshot into one n1_2 that is emitted once.
                        val pageEvents = generation.a.j
                        val block = IndexedSuspendBlock(2, null, 19)
                        val events = FlowOperator(pageEvents, block, 11)
                        val receiverState = fetcher.d
                        val uiReceiver = ji.i_2(fetcher, receiverState)
                        val snapshot = generation.a
                        val hintReceiver = o8.b_2(5, snapshot)
                        val data = n1_2(events, uiReceiver, hintReceiver, m1_2.B)
                        resumeLabel = 1
                        val emitted = downstream.emit(data, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (emitted === suspended) {
                            return suspended
                        }
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            8 -> {
                when (resumeLabel) {
                    0 -> {
                        at.a_2.f(result)
                        val downstream = collector as FlowCollector<Any?>
                        // The upstream value must be the String key passed to LookupBlock with the
                        // receiver's service.
                        val key = value as String
                        val service = (this.receiver as LookupHolder).service
                        // Wraps the LookupBlock with IndexedFunction(28) via f5_2.J, and m_2.o
                        // then hands that flow to downstream.
                        val flow: kotlinx.coroutines.flow.Flow<Any?> = f5_2.J(IndexedFunction(28), LookupBlock(service, key, null, 0))
                        collector = null
                        value = null
                        resumeLabel = 1
                        val emitted = m_2.o(downstream, flow, this)
                        val suspended = COROUTINE_SUSPENDED
                        if (emitted === suspended) {
                            return suspended
                        }
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            9 -> {
                var outcome: Any? = Unit
                when (resumeLabel) {
                    0 -> {
                        at.a_2.f(result)
                        val downstream = collector as FlowCollector<Any?>
                        // The upstream value is an at.l whose z is the String key and whose A is a
                        // Number. toInt truncates a fractional count, so 3.7 gives 3.
                        val pair = value as at.l
                        val key = pair.z as String
                        val count = (pair.A as Number).toInt()
                        val holder = this.receiver as SettingsHolder
                        val config = holder.config as ConfigWrapper
                        val remote = config.remote
                        val block = IndexedSuspendBlock(2, null, 14)
                        val fetch = RemoteFetchBlock(remote, key, count, null)
                        // The remote fetch for key and count is wrapped with an
                        // IndexedSuspendBlock via f5_2.J, then collected through a
                        // ForwardingCollector into downstream.
                        val flow: kotlinx.coroutines.flow.Flow<Any?> = f5_2.J(FunctionWrapper(block), fetch)
                        collector = null
                        value = null
                        resumeLabel = 1
                        if (downstream is r1_2) {
                            throw downstream.z
                        }
                        var collected: Any? = flow.collect(ForwardingCollector(downstream, 14), this)
                        val suspended = COROUTINE_SUSPENDED
                        // Same outcome rule as case 1: COROUTINE_SUSPENDED only if collect
                        // suspended, Unit otherwise.
                        if (collected !== suspended) {
                            collected = outcome
                        }
                        if ((if (collected !== suspended) outcome else collected) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> at.a_2.f(result)
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            else -> {
                // Label 0 runs the Function2 receiver on value, label 1 resumes with its result,
                // and both then emit that result once to downstream.
                var outcome: Any? = COROUTINE_SUSPENDED
                var resumed = result
                val downstream: FlowCollector<Any?>
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel == 2) {
                            at.a_2.f(resumed)
                            return Unit
                        }
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    downstream = collector as FlowCollector<Any?>
                    at.a_2.f(resumed)
                } else {
                    at.a_2.f(resumed)
                    downstream = collector as FlowCollector<Any?>
                    val argument = value
                    val block = this.receiver as i_2
                    // Kept in collector across the block call, because a resume at label 1 has to
                    // read downstream back from the field.
                    collector = downstream
                    resumeLabel = 1
                    // The block's return value is what gets emitted. If it is COROUTINE_SUSPENDED,
                    // the value arrives later as result at label 1.
                    resumed = (block as Function2<Any?, Any?, Any?>).invoke(argument, this)
                    if (resumed === outcome) {
                        return outcome
                    }
                }
                // Cleared before the emit. Label 2 then means the emit already happened, so a
                // resume only returns Unit.
                collector = null
                resumeLabel = 2
                if (downstream.emit(resumed, this) === outcome) {
                    return outcome
                }
                // Unit is returned only after the emit completed without suspending.
                outcome = Unit
                return outcome
            }
        }
    }
}
