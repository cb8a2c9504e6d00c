package app.mapping

import app.feed.items.FeedItem
import app.feed.items.HtmlEmbedItem
import app.feed.items.LivestreamItem
import app.feed.items.StoryItem
import app.feed.items.TopNews
import app.feed.ui.FeedViewModel
import app.feed.ui.SuspendStateHandler
import app.flow2.CombinedFlow
import app.media2.ExternalId
import app.teaser.flow.ResultWrapper
import app.resource.ArticleFlag
import app.resource.ArticleFlagLinked
import app.settings.current
import app.teaser.flow.ResultSuccess
import app.teaser.flow.value
import gallery.AudioBlock
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import bt.r_2
import ht.i_2
import vw.m_2
import kotlinx.coroutines.flow.StateFlow as w0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import app.feed.ui.state
import kotlin.coroutines.Continuation

/*
 * The kinds of the merged suspend block that the app constructs (0: the top news page joined
 * with bookmarks, built by RealCall's loadBookmarks in RealCallKinds.kt; 2: the feed's two loader
 * states joined while personalisation is on, built in FeedViewModel), their bodies as
 * SuspendCallable.kt holds them (kind 0's missing helpers as its comments say); every other kind
 * runs its generic branch, as there.
 */
/**
 * Suspend block shared by several flow transformations; [caseIndex] selects the one that runs
 * and [receiver] holds the object it works on.
 */
class SuspendCallable : i_2, Function3<Any?, Any?, Any?, Any?> {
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
     * Value 2 selects its own branch. Anything else, including the 10 set by the Function2
     * constructor, runs the generic branch of b and invokeSuspend.
     */
    val caseIndex: Int
    val receiver: Any?

    constructor(function: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(3, completion) {
        caseIndex = 10
        receiver = function as i_2
    }

    /**
     * Both three-argument constructors store the same fields. Only the order of the parameters
     * differs, and that order decides which overload a call site binds to.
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
    override fun invoke(target: Any?, argument: Any?, completion: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val downstream = target as FlowCollector<Any?>
                val continuation = completion as Continuation<Any?>
                val callable = SuspendCallable(continuation, this.receiver as BookmarkSync, 0)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val downstream = target as FlowCollector<Any?>
                val continuation = completion as Continuation<Any?>
                val callable = SuspendCallable(continuation, this.receiver as FeedViewModel, 2)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val downstream = target as FlowCollector<Any?>
                val continuation = completion as Continuation<Any?>
                val callable = SuspendCallable((this.receiver as i_2) as Function2<Any?, Any?, Any?>, continuation)
                callable.collector = downstream
                callable.value = argument
                return callable.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Each case is a separate state machine driven by resumeLabel. It returns COROUTINE_SUSPENDED
     * when an inner call suspended, and otherwise returns its result, usually Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.caseIndex) {
            0 -> {
                val sync = this.receiver as BookmarkSync
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val downstream = collector as FlowCollector<Any?>
                        val state = value as ArticleFlag
                        val flow: kotlinx.coroutines.flow.Flow<Any?>
                        // Only a success page is combined with bookmarks, start, update and
                        // settings flows. Any other state is recorded and passed on unchanged.
                        if (state is ArticleFlagLinked<*>) {
                            val bookmarksFlow = sync.bookmarkSource.allBookmarks()
                            val page = state.value as TopNews
                            // PageStartBlock and PageUpdateBlock, which no file holds: the page as
                            // it was loaded.
                            val startFlow = flowOf(ResultSuccess(page))
                            val updateFlow = flowOf(ResultSuccess(page))
                            val settingsFlow: kotlinx.coroutines.flow.Flow<Any?>
                            // The media id lists that SuspendCallable.kt builds are empty only when
                            // the page holds no StoryItem at all. In that case the page is emitted
                            // directly and the settings source is never read.
                            if (page.items.none { it is StoryItem }) {
                                settingsFlow = flowOf(ResultSuccess(page))
                            } else {
                                val settings = sync.settingsSource.current()
                                // FlowOperator kind 1, which no file holds: the page, again on
                                // each change of the stored progress.
                                settingsFlow = settings.map { ResultSuccess(page) }
                            }
                            flow = combine(bookmarksFlow as kotlinx.coroutines.flow.Flow<Any?>, startFlow, updateFlow, settingsFlow) { bookmarks, comments, feed, progress ->
                                mergeTopNews(sync, bookmarks as List<*>, comments, feed, progress)
                            }
                        } else {
                            // A non-success state is stored before it is emitted, so lastState
                            // also follows errors.
                            sync.lastState = state
                            flow = flowOf(state)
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
                    1 -> result.getOrThrow()
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val downstream = collector as FlowCollector<Any?>
                        val enabled = value as Boolean
                        val flow: kotlinx.coroutines.flow.Flow<Any?>
                        // When the flag is off, one triple (false, null, null) is emitted and
                        // neither holder's state is read.
                        if (enabled) {
                            val model = this.receiver as FeedViewModel
                            // The two loader holders are the view model's feed and topics states.
                            val first = model.feedState.state as w0_2<*>
                            val second = model.topicsState.state as w0_2<*>
                            val handler = SuspendStateHandler(enabled, null)
                            flow = CombinedFlow(first, second, handler)
                        } else {
                            val triple = Triple(enabled, null, null)
                            flow = flowOf(triple)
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
                    1 -> result.getOrThrow()
                    else -> {
                        j9.p_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                var resumed: Any? = result.getOrThrow()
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
                    // Re-stored so that the downstream survives a suspension inside the block;
                    // label 1 reads it back.
                    collector = downstream
                    resumeLabel = 1
                    // If the block suspends, its eventual result arrives as result at label 1 and
                    // is emitted there.
                    resumed = (block as Function2<Any?, Any?, Any?>).invoke(argument, this)
                    if (resumed === outcome) {
                        return outcome
                    }
                }
                // Cleared before the emit. Label 2 then means the emit already happened, so a
                // resume only returns Unit.
                collector = null
                resumeLabel = 2
                @Suppress("UNCHECKED_CAST")
                val emit = FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Any?>) -> Any?
                if (emit(downstream, resumed, this) === outcome) {
                    return outcome
                }
                outcome = Unit
                return outcome
            }
        }
    }
}

/**
 * The home page's combine step (PageCombineBlock, MergeContinuation.java's kind 0): the feed
 * state's items in their order, each story taking its comments from the comments state (its own
 * where that has none) and each audio block with an externalId its progress from the matching
 * block of the progress state's story with the same secondary id (0 where none matches); the
 * page is then marked with the bookmarks. Null when an item is of no known kind.
 */
private fun mergeTopNews(sync: BookmarkSync, bookmarks: List<*>, commentsState: Any?, feedState: Any?, progressState: Any?): ResultSuccess? {
    val commentsNews = (commentsState as ArticleFlagLinked<*>).value as TopNews
    val feedNews = (feedState as ArticleFlagLinked<*>).value as TopNews
    val progressNews = (progressState as ArticleFlagLinked<*>).value as TopNews
    // If two stories share an external id, the later story's comments win.
    val commentsById = commentsNews.items.filterIsInstance<StoryItem>().associate { ExternalId(it.story.externalId) to it.story.comments }
    // Keyed by secondary, not by the story's externalId. If keys repeat, the last story is kept.
    val storiesById = progressNews.items.filterIsInstance<StoryItem>().associateBy { ExternalId(it.secondary) }
    val mergedItems = ArrayList<FeedItem>(feedNews.items.size)
    for (feedItem in feedNews.items) {
        var item = feedItem
        if (item is StoryItem) {
            val teaser = item.story
            val comments = commentsById[ExternalId(teaser.externalId)] ?: teaser.comments
            val progressStory = storiesById[ExternalId(item.secondary)]
            val blocks = teaser.content.map { block ->
                if (block is AudioBlock && block.externalId != null) {
                    // The first audio block of the progress story with the same externalId wins.
                    val progressBlock = progressStory?.story?.content?.filterIsInstance<AudioBlock>()
                        ?.firstOrNull { it.externalId != null && it.externalId == block.externalId }
                    block.copy(currentProgress = progressBlock?.currentProgress ?: 0)
                } else {
                    block
                }
            }
            item = StoryItem(teaser.copy(comments = comments, content = blocks))
        } else if (item !is LivestreamItem && item !is HtmlEmbedItem) {
            dx.i_2.c()
        }
        mergedItems.add(item)
    }
    return BookmarkSync.markBookmarked(sync, ResultSuccess(TopNews(mergedItems)), bookmarks)
}
