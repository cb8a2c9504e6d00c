/*
 * Adapts values from an upstream flow before passing them to a downstream FlowCollector, with one
 * fixed transformation per instance chosen by an integer selector. Each emit call casts the
 * incoming value to the type its branch expects, derives a new value and calls delegate.emit
 * directly, so downstream sees converted values in upstream order. Several branches turn
 * ArticleFlagRef states (linked data, none, Degrees23State) into lists, teasers or UI states,
 * while others drop nulls, filter by type, pause between values or convert numbers. No state is
 * kept between calls apart from the two constructor fields.
 */
package app.flow.collect

import app.content.model.VideoList
import app.content2.TeaserBookmark
import app.embed2.Degrees23EmbedInfo
import app.embed3.Degrees23Disabled
import app.embed3.LoadingState
import app.embed3.SuccessState
import app.emotion3.ContentMappers
import app.entities.VideoTeaser
import app.feed.ui.SuspendTask
import app.helpers.AppHelpers
import app.input.SwitchAction
import app.media2.ExternalId
import app.push.ConsentState
import app.ui.CachedPagingAction
import b5.d_2
import b5.f1_2
import b5.g1_2
import b5.j0_2
import b5.o_2
import b5.u0_2
import b5.v0_2
import content.ContentState
import content.ContentStateType
import content.DetailedContentState
import content.EmptyContentState
import de.norrazo.functionality.article.bookmark.database.Bookmark
import items.ItemCandidate
import items.ItemHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import news.feed2.News
import glance.appwidget.suspend.f0_2
import glance.appwidget.suspend.m1_2
import glance.appwidget.suspend.n0_2
import glance.appwidget.suspend.n1_2
import glance.appwidget.suspend.x1_2
import player.state.PlayerState
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagNone
import app.resource.ArticleFlag as ArticleFlagRef
import app.embed3.Degrees23State
import source.ListSource
import transform.PagingTransform
import util.ListUtils
import vw.p_2

/**
 * Flow collector that transforms each value according to [caseIndex]
 * before forwarding it to [delegate].
 */
class SwitchingFlowCollector(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Dispatches on caseIndex for each value. If the selector is paired with an upstream of the
     * wrong type, the cast throws ClassCastException. A null value fails in any branch whose cast
     * target is non-nullable. Any index outside 0 to 19 falls to the last branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Nullable cast, so a missing bookmark arrives as null and is reported as false,
                // while any Bookmark gives true.
                val bookmark = value as Bookmark?
                delegate.emit(bookmark != null)
            }
            1 -> {
                val stateRef = value as ArticleFlagRef
                val emitValue: ArticleFlagRef = when (stateRef) {
                    is ArticleFlagLinked -> {
                        // Linked data must hold a VideoList. Channels without a date are dropped,
                        // so three channels with one dateless yield two teasers. Each teaser
                        // copies the channel's id, title, media and tracking, with fixed defaults
                        // for update date, tags, size and flags.
                        val videoList = stateRef.data as VideoList
                        val teasers = videoList.channels
                            .filter { channel -> channel.date != null }
                            .map { channel ->
                                VideoTeaser(
                                    teaserId = channel.sophoraId,
                                    externalId = channel.externalId,
                                    title = channel.title,
                                    date = channel.date,
                                    updateDate = null,
                                    firstPublished = false,
                                    tags = emptyList(),
                                    detailsWeb = channel.shareUrl,
                                    isBookmarked = channel.isBookmarked,
                                    teaserImages = channel.images,
                                    streams = channel.streams,
                                    length = channel.length,
                                    teaserSize = null,
                                    flags = null,
                                    trackingExtension = channel.tracking,
                                    contentType = channel.contentType,
                                    isTypeAuslandsbeitrag = false,
                                )
                            }
                        // The rewrapped state carries the teaser list in place of the VideoList.
                        // ArticleFlagNone and Degrees23State pass through unchanged, and any other
                        // subtype throws.
                        ArticleFlagLinked(teasers)
                    }
                    is ArticleFlagNone -> ArticleFlagNone
                    is Degrees23State -> stateRef
                    else -> throw NoWhenBranchMatchedException()
                }
                delegate.emit(emitValue)
            }
            2 -> {
                val copy = value as n1_2
                // Two PagingTransform instances with different third arguments wrap part a in
                // turn, first through SwitchingFlow and then through x1_2. Parts b and c carry
                // over unchanged with m1_2.B into the new n1_2.
                val transform = PagingTransform(2, null, 2)
                val flag1 = SwitchingFlow(copy.a, transform, 9)
                val flag2 = copy.b
                val flag3 = copy.c
                val mainSchedulerHelper = m1_2.B
                val secondTransform = PagingTransform(2, null, 3)
                val involuted = n1_2(
                    x1_2(flag1, secondTransform, 0),
                    flag2,
                    flag3,
                    mainSchedulerHelper,
                )
                delegate.emit(involuted)
            }
            3 -> {
                val contentState = value as ItemHolder
                val listValues = contentState.items as Iterable<*>
                // Keeps only ItemCandidate elements, so nulls and other types vanish: [candidate,
                // null, "x"] becomes a one-element list. The items property must be Iterable or
                // the cast throws.
                val validValues = listValues.filterIsInstance<ItemCandidate>()
                delegate.emit(validValues)
            }
            4 -> {
                val preference = value as f1_2
                // Only the d_2 variant reaches the delegate, forwarding its b. v0_2 rethrows the
                // throwable held in b, and the other three listed variants end collection with
                // IllegalStateException via error.
                when (val typed = preference) {
                    is v0_2 -> throw typed.b
                    is d_2 -> delegate.emit(typed.b)
                    is j0_2, is g1_2, is u0_2 -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                // The value is forwarded first and the pause follows. Downstream therefore sees
                // each value at once, while the next upstream emission is held back for at least
                // 500 ms. Cancellation during the delay ends collection.
                delegate.emit(value)
                delay(500L)
            }
            6 -> {
                val list = value as ListSource
                // ListSource is converted through ListUtils.toList before forwarding.
                val normalized = ListUtils.toList(list)
                delegate.emit(normalized)
            }
            7 -> {
                val listValue = value as List<*>
                // An empty list maps to ArticleFlagNone and any non-empty one is wrapped in
                // ArticleFlagLinked, so downstream can tell "no data" from "data" by the state
                // type alone.
                val stateRef = if (listValue.isNotEmpty()) ArticleFlagLinked(listValue) else ArticleFlagNone
                delegate.emit(stateRef)
            }
            8 -> {
                val consentState = value as ConsentState
                // Each ConsentState is converted by AppHelpers.toNodeModifier and the result is
                // forwarded.
                val packet = AppHelpers.toNodeModifier(consentState)
                delegate.emit(packet)
            }
            9 -> {
                val playerState = value as PlayerState
                // Only the progress field is forwarded. Equal progress from successive states is
                // still emitted each time, since nothing here filters repeats.
                delegate.emit(playerState.videoProgress)
            }
            10 -> {
                val stateRef = value as ContentStateType
                // Safe cast: any ContentStateType other than DetailedContentState maps to
                // EmptyContentState. A detailed state is copied field by field into a new
                // ContentState.
                val detailed = stateRef as? DetailedContentState
                val contentObject = if (detailed != null) {
                    ContentState(
                        videoInfo = detailed.videoInfo,
                        story = detailed.story,
                        allScenes = detailed.allScenes,
                        playbackState = detailed.playbackState,
                        currentTransformation = detailed.currentTransformation,
                        showHeaderText = detailed.showHeaderText,
                        showTitleText = detailed.showTitleText,
                        currentTitle = detailed.currentTitle,
                    )
                } else {
                    EmptyContentState
                }
                delegate.emit(contentObject)
            }
            11 -> {
                val copy = value as f0_2
                // The input's b.E must be an o_2, otherwise ClassCastException ends collection
                // before anything is built.
                val cast = copy.b.E as o_2
                val task = SuspendTask(copy, null, 9)
                val packet = x1_2(task, cast)
                val mainContinuation = CachedPagingAction(copy, null, 2)
                // The x1_2 packet and a CachedPagingAction are combined by p_2. The result goes
                // into a new n1_2 together with b and c from the input's a part and
                // SwitchAction(8, copy).
                val mergedFlow = p_2(packet, mainContinuation)
                val flag2 = copy.a
                val flag3 = SwitchAction(8, copy)
                val next = n1_2(mergedFlow, flag2.b, flag2.c, flag3)
                delegate.emit(next)
            }
            12 -> {
                val pair = value as at.l
                val emitValue = pair.A
                // A null A component is dropped silently, so this branch can forward fewer values
                // than it receives.
                if (emitValue != null) {
                    delegate.emit(emitValue)
                }
            }
            13 -> {
                val emitValue = value as Number
                // Conversion goes through Float and truncates toward zero: 2.9 gives 2 and -2.9
                // gives -2. Float keeps 24 bits of mantissa, so a Long of 16777217 arrives as
                // 16777216, and NaN becomes 0.
                delegate.emit(emitValue.toFloat().toInt())
            }
            14 -> {
                val stateRef = value as ArticleFlagRef
                // ArticleFlagNone, matched by equality rather than type, becomes LoadingState.
                // Degrees23State becomes Degrees23Disabled. Linked data must be a
                // Degrees23EmbedInfo, and its height is wrapped in SuccessState.
                val height: Any = when {
                    stateRef == ArticleFlagNone -> LoadingState
                    stateRef is Degrees23State -> Degrees23Disabled
                    stateRef is ArticleFlagLinked -> {
                        val state = SuccessState(((stateRef.data as Degrees23EmbedInfo).height))
                        state
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                delegate.emit(height)
            }
            15 -> {
                // Nulls are filtered out, and every non-null value passes unchanged.
                if (value != null) {
                    delegate.emit(value)
                }
            }
            16 -> {
                var typed = value as ArticleFlagRef
                // Degrees23State and ArticleFlagNone pass unchanged. Linked data must be News and
                // is replaced by its storyTeasers list, still wrapped in ArticleFlagLinked.
                if (typed is Degrees23State || typed is ArticleFlagNone) {
                    delegate.emit(typed)
                } else {
                    if (typed !is ArticleFlagLinked) throw NoWhenBranchMatchedException()
                    val newsRef = typed.data as News
                    typed = ArticleFlagLinked(newsRef.storyTeasers)
                    delegate.emit(typed)
                }
            }
            17 -> {
                val list = value as List<String>
                // Each string is wrapped in ExternalId and collected with toSet, which keeps
                // first-occurrence order. Entries equal under ExternalId's equals therefore appear
                // once.
                val externalId = list.map { id -> ExternalId(id) }
                val valueSet = externalId.toSet()
                delegate.emit(valueSet)
            }
            18 -> {
                val list = value as List<TeaserBookmark>
                // Each bookmark becomes a presentation item via ContentMappers with false as the
                // second argument. The list is placed both in the n0_2 and o_2 wrapper and in
                // SwitchAction(9, ...), alongside n1_2.e and n1_2.f.
                val presentation = list.map { bookmark -> ContentMappers.toPresentationItem(bookmark, false) }
                val mergedFlow = n0_2(presentation)
                val flagState = o_2(2, mergedFlow)
                val flagSettings = SwitchAction(9, presentation)
                val next = n1_2(flagState, n1_2.e, n1_2.f, flagSettings)
                delegate.emit(next)
            }
            19 -> {
                val stateRef = value as ArticleFlagRef
                // Linked data builds the same structure as case 18 from its list. Degrees23State
                // and ArticleFlagNone both yield an empty list with m1_2.C in the last slot, and
                // other subtypes throw.
                val next: n1_2 = if (stateRef is ArticleFlagLinked) {
                    val items = stateRef.data as List<*>
                    val state = n1_2(
                        o_2(2, n0_2(items)),
                        n1_2.e,
                        n1_2.f,
                        SwitchAction(9, items),
                    )
                    state
                } else if (stateRef is Degrees23State || stateRef is ArticleFlagNone) {
                    n1_2(
                        o_2(2, n0_2(emptyList<Any?>())),
                        n1_2.e,
                        n1_2.f,
                        m1_2.C,
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
                delegate.emit(next)
            }
            else -> {
                // Every caseIndex outside 0 to 19 lands here and builds the same result as case
                // 19.
                val stateRef = value as ArticleFlagRef
                val next: n1_2 = if (stateRef is ArticleFlagLinked) {
                    val items = stateRef.data as List<*>
                    val state = n1_2(
                        o_2(2, n0_2(items)),
                        n1_2.e,
                        n1_2.f,
                        SwitchAction(9, items),
                    )
                    state
                } else if (stateRef is Degrees23State || stateRef is ArticleFlagNone) {
                    n1_2(
                        o_2(2, n0_2(emptyList<Any?>())),
                        n1_2.e,
                        n1_2.f,
                        m1_2.C,
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
                delegate.emit(next)
            }
        }
    }
}
