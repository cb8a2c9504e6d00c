package app.mapping

import app.builders.FlowSource
import app.content.MediaContent
import app.feed.items.StoryItem
import app.feed.items.TopNews
import app.media2.ExternalId
import app.operators.FlowOperator
import app.teaser.flow.ResultSuccess
import app.teaser.flow.ResultWrapper
import at.b0_2
import bt.r_2
import ft.c_2
import ht.i_2
import rt.p_2
import rt.q_2
import vw.j_2
import vw.m_2

/*
 * The kind of the R8-merged suspend block that the app constructs (0: the top news page joined
 * with bookmarks, start, update and settings flows, built in RealCall), its body as
 * SuspendCallable.kt holds it; every other kind runs its generic branch, as there.
 */
/**
 * Suspend block shared by several flow transformations; [caseIndex] selects the one that runs
 * and [receiver] holds the object it works on.
 */
class SuspendCallable : i_2, q_2 {
    /**
     * 0 means the block has not started yet. Each suspension point sets the next label before it
     * suspends, so a resume continues from there. Any label a case does not expect goes to
     * j9.p_2.v and returns null.
     */
    var resumeLabel: Int = 0
    /**
     * Holds the downstream collector from b until invokeSuspend runs. Most cases clear it before
     * they suspend, so the instance stops holding it once it is no longer needed.
     */
    var collector: Any? = null
    /**
     * Holds the argument passed to b. Case 6 uses it for the previous p0_2, which can be null.
     */
    var value: Any? = null
    /**
     * Value 0 selects its own branch. Anything else, including the 10 set by the p_2
     * constructor, runs the generic branch of b and invokeSuspend.
     */
    val caseIndex: Int
    val receiver: Any?

    constructor(function: p_2, completion: c_2?) : super(3, completion) {
        caseIndex = 10
        receiver = function as i_2
    }

    /**
     * Both three-argument constructors store the same fields. Only the order of the parameters
     * differs, and that order decides which overload a call site binds to.
     */
    constructor(receiver: Any?, completion: c_2?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    constructor(completion: c_2?, receiver: Any?, caseIndex: Int) : super(3, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    /**
     * Three-argument entry point, matching the arity 3 passed to super. Every call builds a fresh
     * instance bound to its own completion, so resumeLabel, collector and value are never shared
     * between runs. It then starts the state machine with b0_2.a as the initial result.
     */
    override fun b(target: Any?, argument: Any?, completion: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val downstream = target as j_2
                val continuation = completion as c_2
                val callable = SuspendCallable(continuation, this.receiver as BookmarkSync, 0)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(b0_2.a)
            }
            else -> {
                val downstream = target as j_2
                val continuation = completion as c_2
                val callable = SuspendCallable((this.receiver as i_2) as p_2, continuation)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(b0_2.a)
            }
        }
    }

    /**
     * Each case is a separate state machine driven by resumeLabel. It returns COROUTINE_SUSPENDED
     * when an inner call suspended, and otherwise returns its result, usually b0_2.a.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val sync = this.receiver as BookmarkSync
                when (resumeLabel) {
                    0 -> {
                        at.a_2.f(result)
                        val downstream = collector as j_2
                        val state = value as ResultWrapper
                        val flow: vw.i_2
                        // Only a success page is combined with bookmarks, start, update and
                        // settings flows. Any other state is recorded and passed on unchanged.
                        if (state is ResultSuccess) {
                            val bookmarksFlow = sync.bookmarkSource.allBookmarks()
                            val page = state.value as TopNews
                            val startFlow = FlowSource(PageStartBlock(page, sync, null))
                            val updateFlow = FlowSource(PageUpdateBlock(page, sync, null))
                            val stories = ArrayList<StoryItem>()
                            for (item in page.items) {
                                if (item is StoryItem) {
                                    stories.add(item)
                                }
                            }
                            // Holds one list per story, with one entry per media content; the
                            // entry is null when that media has no reference. A story without
                            // media still adds an empty list.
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
                            val settingsFlow: vw.i_2
                            // Because of that, this list is empty only when the page holds no
                            // StoryItem at all. In that case the page is emitted directly and the
                            // settings source is never read.
                            if (mediaIdLists.isEmpty()) {
                                settingsFlow = FlowSource(2, ResultSuccess(page))
                            } else {
                                val settings = sync.settingsSource.current()
                                settingsFlow = FlowOperator(settings, page, 1)
                            }
                            flow = m_2.j(bookmarksFlow, startFlow, updateFlow, settingsFlow, PageCombineBlock(sync, null, 0))
                        } else {
                            // A non-success state is stored before it is emitted, so lastState
                            // also follows errors.
                            sync.lastState = state
                            flow = FlowSource(2, state)
                        }
                        // The downstream now lives in a local variable. The fields are cleared
                        // before the possible suspension so that the instance does not keep them
                        // alive.
                        collector = null
                        value = null
                        // Set before the call, so that a resume after suspension lands in the
                        // label-1 branch and only finishes.
                        resumeLabel = 1
                        val emitted = m_2.o(downstream, flow, this)
                        val suspended = gt.a_2.COROUTINE_SUSPENDED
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
                return b0_2.a
            }
            else -> {
                var outcome: Any? = gt.a_2.COROUTINE_SUSPENDED
                var resumed = result
                val downstream: j_2
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel == 2) {
                            at.a_2.f(resumed)
                            return b0_2.a
                        }
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    downstream = collector as j_2
                    at.a_2.f(resumed)
                } else {
                    at.a_2.f(resumed)
                    downstream = collector as j_2
                    val argument = value
                    val block = this.receiver as i_2
                    // Re-stored so that the downstream survives a suspension inside the block;
                    // label 1 reads it back.
                    collector = downstream
                    resumeLabel = 1
                    // If the block suspends, its eventual result arrives as result at label 1 and
                    // is emitted there.
                    resumed = (block as p_2).invoke(argument, this)
                    if (resumed === outcome) {
                        return outcome
                    }
                }
                // Cleared before the emit. Label 2 then means the emit already happened, so a
                // resume only returns b0_2.a.
                collector = null
                resumeLabel = 2
                if (downstream.emit(resumed, this) === outcome) {
                    return outcome
                }
                outcome = b0_2.a
                return outcome
            }
        }
    }
}
