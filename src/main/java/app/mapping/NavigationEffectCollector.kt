/*
 * Turns values emitted by a flow into UI, navigation and playback side effects, and implements
 * several generic flow operators as well. One collector class handles every case: the integer
 * `kind` picks a branch in `emit`, and each branch casts the untyped `store`, `scope` and `source`
 * fields to the types it needs. Callers must therefore pair each `kind` with fields of matching
 * types, or the casts fail at the first emission. Branches that keep state between emissions (a
 * running accumulator, the last value, a flag or a page index) hold it in a `Ref` or Compose state
 * object passed in from outside, so the collector itself holds no mutable state.
 */
package app.mapping

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import com.google.android.gms.internal.measurement.f5_2
import de.norrazo.article.detail.navigation.ArticleDetailRoute
import de.norrazo.ui.elderio.ArdVideoPlayerActivity
import de.norrazo.ui.audio.navigation.AudioGraph
import de.norrazo.ui.audio.tabs.podcasts.detail.PodcastDetailsRoute
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailRoute
import de.norrazo.ui.dependencies.navigation.DependencyLicensesRoute
import de.norrazo.ui.home.navigation.HomeGraph
import app.events.DeepLinkIntentFactory
import app.events.Route as NavigateToRoute
import app.events.ResetEvent as NavigateUp
import app.events.NavigationEvent as NavigationEffect
import app.events.NavigationTarget as OpenLink
import app.entities.TopNewsStoryTeaser
import app.feed.items.StoryItem
import app.jsbridge.ExoPlayerElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import lambdas.SuspendLambdaBase
import links.AppNotificationSettings
import app.link.ArticleDetail
import links.AudioLink
import links.DependencyLicenses
import app.link.EpisodeDetail
import app.link.ExternalBrowser
import app.link.HomeLink
import app.link.PodcastDetail
import app.link.PushChannel
import app.link.VideoFullScreen
import app.feed.ui.DataMapperLambda
import app.media2.TrackingType
import app.model.Playlist
import app.model.PlaylistSetCurrentIndex
import app.model.SetPlaylistEvent
import app.model.SharedSerializers
import navoptions.Navigate
import app.playback2.BasePlayerView
import app.playback2.MediaSessionController
import app.push.ReferenceInvoker
import app.tasks.SwitchRunnable
import app.settings.SettingsUpdater
import steps.StartDestinationStep
import app.playback4.CoroutineBody
import topnews.ReadArticlesLater
import topnews.ReadTopNewsStories
import topnews.TopNewsDismissed
import topnews.TopNewsResult
import app.sync2.AgfTrackingDelegateHolder
import i9.b
import i9.c
import ww.b
import ww.c

// Flow collector whose behaviour on each emitted value is selected by [kind].
class NavigationEffectCollector(
    val store: Any?,
    val scope: Any?,
    val source: Any?,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * Each emission runs only the branch for `kind`. A `kind` above 13 falls to the `else` branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Recomputes the story item for a top-news result and writes it into the shared `Ref`.
            0 -> {
                val result = value as TopNewsResult
                val topNewsStoryTeaser = source as TopNewsStoryTeaser
                // This starts from `scope` on every emission, not from the value last written to
                // the ref, so a ReadTopNewsStories result writes back the original `scope` item.
                var storyItem = scope as StoryItem
                val objectRef = store as Ref.ObjectRef<StoryItem>
                when (result) {
                    is TopNewsDismissed -> {
                        // A dismissal rebuilds the teaser through `f5_2.m`, using the dismissed
                        // versions copied into a list.
                        storyItem = StoryItem(
                            f5_2.m(
                                topNewsStoryTeaser,
                                result.topNewsVersion.toList()
                            ) as TopNewsStoryTeaser
                        )
                    }
                    is ReadTopNewsStories -> {}
                    is ReadArticlesLater -> {
                        // Read-later takes the same path as a dismissal, but with an empty list in
                        // place of version data.
                        storyItem = StoryItem(f5_2.m(topNewsStoryTeaser, emptyList<Any?>()) as TopNewsStoryTeaser)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The write happens after the `when`, so every accepted result type overwrites the
                // ref.
                objectRef.element = storyItem
            }
            // Tracks the visible pager page. Here `store` maps page to player and `scope` maps
            // page to tracking holder.
            1 -> {
                val page = (value as Number).toInt()
                val currentPage = source as MutableIntState
                // Re-emitting the current page does nothing. For example, with current page 2 and
                // emitted page 3, the player and tracking holder at key 2 are paused and notified,
                // then the index becomes 3.
                if (currentPage.intValue != page) {
                    (store as SnapshotStateMap<Int, BasePlayerView>)[currentPage.intValue]?.pause()
                    (scope as SnapshotStateMap<Int, AgfTrackingDelegateHolder>)[currentPage.intValue]?.onPageLeft()
                    // This update comes last so that the lookups above still use the page being
                    // left.
                    currentPage.intValue = page
                }
            }
            // Hands the emitted list to `sw.a0_2.j` and then signals downstream.
            2 -> {
                val downstream = store as FlowCollector<Unit>
                sw.a0_2.j(
                    CoroutineBody(
                        value as List<*>,
                        scope as ay.m_2,
                        source as ReferenceInvoker,
                        null,
                        7
                    )
                )
                // Downstream gets `Unit` only after `sw.a0_2.j` has returned.
                downstream.emit(Unit)
            }
            // Dispatches a navigation effect. A reset, a route or an OpenLink are the only
            // accepted effect types, and anything else throws.
            3 -> {
                val effect = value as NavigationEffect
                val navController = store as NavController
                val context = scope as Context
                val deepLinkIntentFactory = source as DeepLinkIntentFactory
                if (effect == NavigateUp.INSTANCE) {
                    val controllerImpl = navController.b
                    val activity = navController.d
                    // The reset goes through the relaunch logic below only when
                    // `navController.a()` returns 1. For any other value it calls
                    // `navController.c()` instead.
                    if (navController.a() == 1) {
                        val extras: BaseBundle? = activity?.intent?.extras
                        // With no deep-link id array in the activity's extras, the parent is found
                        // by walking up the graph.
                        if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                            // Relaunch the parent of the current destination as a new task stack.
                            val currentDestination = controllerImpl.f()!!
                            // Starts from the current destination's id and climbs parent graphs
                            // until it reaches a parent whose `E.A` differs from the id being
                            // climbed from.
                            var destinationId = currentDestination.A.a
                            var parent: NavGraph? = currentDestination.B
                            while (parent != null) {
                                val parentImpl = parent.A
                                // A parent whose `E.A` equals the child id is skipped, and the
                                // walk continues one level higher using that parent's id.
                                if (parent.E.A != destinationId) {
                                    val bundle = bundleOf()
                                    // The launching intent and its matched deep-link arguments are
                                    // attached only when the activity has an intent with a data
                                    // URI.
                                    if (activity != null && activity.intent != null && activity.intent.data != null) {
                                        bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.intent)
                                        val topGraph = controllerImpl.i()
                                        val deepLinkIntent = activity.intent
                                        // Matches the intent's data, action and type against the
                                        // top graph, and merges in the match's arguments when it
                                        // resolves any.
                                        val match = topGraph.i(
                                            h7.r_2(deepLinkIntent.data, deepLinkIntent.action, deepLinkIntent.type),
                                            topGraph
                                        )
                                        if (match?.A != null) {
                                            val matchResource = match.z.b(match.A)
                                            if (matchResource != null) {
                                                bundle.putAll(matchResource)
                                            }
                                        }
                                    }
                                    val builder = ay.m_2(navController)
                                    val destinations = builder.E as ArrayList<i9.s_2>
                                    // The rebuilt stack is cleared first so that the chosen parent
                                    // is its only destination.
                                    destinations.clear()
                                    destinations.add(i9.s_2(parentImpl.a, null))
                                    if (builder.D != null) {
                                        builder.X()
                                    }
                                    (builder.A as Intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle)
                                    // Starts the rebuilt stack and finishes the current activity,
                                    // so the parent replaces it instead of stacking on top of it.
                                    builder.z().d()
                                    activity?.finish()
                                    return
                                }
                                destinationId = parentImpl.a
                                parent = parent.B
                            }
                            // Reaching a null parent means no parent qualified, so the reset has
                            // no effect.
                            return
                        }
                        // The explicit deep-link path runs only when `navController.e` is true.
                        // Otherwise the reset does nothing.
                        if (navController.e) {
                            // Relaunch the explicit deep link stack without its leaf destination.
                            val component = activity!!
                            val intent = component.intent
                            val extras2 = intent.extras!!
                            val intArray = extras2.getIntArray("android-support-nav:controller:deepLinkIds")!!
                            // Copies the ids into a mutable list so the leaf can be removed
                            // without touching the extras' array.
                            val intArrayList: ArrayList<Int> = ArrayList(intArray.size)
                            for (i2 in intArray) {
                                intArrayList.add(i2)
                            }
                            val parcelableArrayList = extras2.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                            // At least two ids are needed, because one of them is dropped. For
                            // example, ids [10, 20, 30] become [10, 20] with 20 as the target.
                            if (intArrayList.size >= 2) {
                                var structure = intArrayList.removeLast()
                                // The argument list is trimmed in step with the ids so that
                                // indices still line up in the loop below.
                                parcelableArrayList?.removeLast()
                                val navDestination = l9.e_2.d(structure, controllerImpl.g(), null, false)
                                // A graph target is replaced by the id of the last element of the
                                // sequence started from it with `StartDestinationStep(12)`.
                                if (navDestination is NavGraph) {
                                    structure = generateSequence<NavDestination>(navDestination, StartDestinationStep(12)).last().A.a
                                }
                                val f2 = controllerImpl.f()
                                // The stack is relaunched only when that target equals the current
                                // destination's id. Any mismatch leaves everything as it is.
                                if (f2 != null && structure == f2.A.a) {
                                    val route = ay.m_2(navController)
                                    val bundle2 = bundleOf()
                                    bundle2.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                    val bundle3 = extras2.getBundle("android-support-nav:controller:deepLinkExtras")
                                    if (bundle3 != null) {
                                        bundle2.putAll(bundle3)
                                    }
                                    (route.A as Intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle2)
                                    // Re-adds every remaining id with the argument bundle at the
                                    // same index, or null when no argument list was stored.
                                    intArrayList.forEachIndexed { i3, intValue2 ->
                                        val bundle4 = if (parcelableArrayList != null) parcelableArrayList[i3] else null
                                        (route.E as ArrayList<i9.s_2>).add(i9.s_2(intValue2, bundle4))
                                        if (route.D != null) {
                                            route.X()
                                        }
                                    }
                                    // Starts the rebuilt stack and finishes this activity.
                                    route.z().d()
                                    component.finish()
                                }
                            }
                        }
                    } else {
                        // For any value of `navController.a()` other than 1, the reset is handled
                        // by `navController.c()` instead of the relaunch logic.
                        navController.c()
                    }
                    return
                }
                if (effect is NavigateToRoute) {
                    // Route effects pass the route and its options builder straight to the
                    // controller.
                    navController.b(effect.route, effect.navOptionsBuilder)
                    return
                }
                if (effect !is OpenLink) {
                    throw NoWhenBranchMatchedException()
                }
                val dispatchOptions = effect.navOptionsBuilder
                val li = effect.target
                // Home ignores the effect's own options and always uses `Navigate(14)`.
                if (li == HomeLink) {
                    navController.b(HomeGraph, Navigate(14))
                    return
                }
                if (li is ArticleDetail) {
                    navController.b(ArticleDetailRoute(li.articleDetailUrl, li.referrer), dispatchOptions)
                    return
                }
                if (li is VideoFullScreen) {
                    // Video opens in a separate activity. The playback extras below fix the start
                    // at position 0.0 with audio, picture-in-picture and fullscreen entry all off.
                    val intent = Intent(deepLinkIntentFactory.context, ArdVideoPlayerActivity::class.java)
                    intent.putExtra("media_url", li.videoUrl)
                    intent.putExtra("media_title", li.title)
                    intent.putExtra("media_image_url", li.imageUrl)
                    intent.putExtra("start_position", 0.0)
                    intent.putExtra("is_audio", false)
                    intent.putExtra("enter_pip", false)
                    intent.putExtra("enter_fullscreen", false)
                    intent.putExtra("is_live", li.isLive)
                    val tracking = li.tracking
                    // Tracking is serialized to a JSON string only when present. Otherwise the
                    // extra is left out entirely.
                    if (tracking != null) {
                        intent.putExtra(
                            "tracking",
                            Json.encodeToString(ListSerializer(TrackingType.serializer()), tracking)
                        )
                    }
                    intent.addFlags(335544320)
                    context.startActivity(intent)
                    return
                }
                if (li is ExternalBrowser) {
                    // The URL is handed to the system view action without any check here.
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(li.url)))
                    return
                }
                if (li is AppNotificationSettings) {
                    // The package extra comes from the factory's context, while the activity is
                    // started from `context`.
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.addFlags(268435456)
                    intent.putExtra("android.provider.extra.APP_PACKAGE", deepLinkIntentFactory.context.packageName)
                    context.startActivity(intent)
                    return
                }
                if (li is PushChannel) {
                    // Opens the settings screen for one notification channel, identified by the
                    // link's channel id.
                    val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                    intent.putExtra("android.provider.extra.APP_PACKAGE", deepLinkIntentFactory.context.packageName)
                    intent.putExtra("android.provider.extra.CHANNEL_ID", li.channelId)
                    context.startActivity(intent)
                    return
                }
                if (li is DependencyLicenses) {
                    navController.b(DependencyLicensesRoute, dispatchOptions)
                    return
                }
                if (li == AudioLink) {
                    // Audio navigation uses `SettingsUpdater` built on the controller as its
                    // options, in place of the effect's options.
                    navController.b(AudioGraph, SettingsUpdater(navController, 0))
                    return
                }
                if (li is EpisodeDetail) {
                    // Every episode field is copied one-to-one into the route.
                    navController.b(
                        EpisodeDetailRoute(
                            li.podcastTitle,
                            li.podcastSophoraId,
                            li.episodeTitle,
                            li.episodeId,
                            li.episodeUrl,
                            li.teaserImageUrl,
                            li.description,
                            li.duration,
                            li.publicationDate,
                            li.playerImageUrl,
                            li.tracking
                        ),
                        dispatchOptions
                    )
                    return
                }
                if (li is PodcastDetail) {
                    navController.b(PodcastDetailsRoute(li.podcastId), dispatchOptions)
                    return
                }
                // An OpenLink target that is not one of the types checked above throws.
                throw NoWhenBranchMatchedException()
            }
            4 -> {
                // Mirrors predictive-back progress into state.
                val backEvent = value as BackEventCompat
                // Progress is recorded only while the list in `store` has more than one entry.
                // With zero or one entry the flag and progress stay unchanged.
                if ((store as MutableState<List<*>>).value.size > 1) {
                    (scope as MutableState<Boolean>).value = true
                    (source as MutableFloatState).floatValue = backEvent.progress
                }
            }
            // Pushes playlist changes to the player element and keeps the last playlist in
            // `store`.
            5 -> {
                val playlist = value as Playlist?
                val controller = scope as MediaSessionController
                val objectRef2 = store as Ref.ObjectRef<Playlist?>
                val exoPlayerElement: BasePlayerView = source as ExoPlayerElement
                // A playlist already marked expanded sends nothing, but is still stored and posted
                // below.
                if (playlist == null || !playlist.expanded) {
                    if (playlist != null) {
                        val id = playlist.moreOfTitle
                        val trailingItems = playlist.moreOf
                        val leadingItems = playlist.items
                        val currentIndex = playlist.currentIndex
                        // The initial index is set only once, from the first non-null playlist.
                        if (controller.initialIndex == null) {
                            controller.updateInitialIndex(currentIndex)
                        }
                        // If items, trailing items and title all equal those of the previous
                        // playlist, only the index is sent. For example, the same lists with the
                        // index moving from 0 to 4 send just index 4.
                        if (leadingItems == objectRef2.element?.items
                            && trailingItems == objectRef2.element?.moreOf
                            && id == objectRef2.element?.moreOfTitle) {
                            exoPlayerElement.sendMessage(
                                SharedSerializers.json.encodeToString(
                                    PlaylistSetCurrentIndex.Companion.serializer() as kotlinx.serialization.KSerializer<PlaylistSetCurrentIndex>,
                                    PlaylistSetCurrentIndex(currentIndex)
                                )
                            )
                        } else {
                            // Otherwise the whole list is sent, leading items first. The leading
                            // count marks where trailing items begin, so 3 items plus 2 trailing
                            // send 5 entries with a split of 3.
                            exoPlayerElement.sendMessage(
                                SetPlaylistEvent(
                                    leadingItems + trailingItems,
                                    currentIndex,
                                    leadingItems.size,
                                    id
                                ).toJson()
                            )
                        }
                    } else {
                        // A null playlist clears the player and resets the initial index, so the
                        // next playlist sets it again.
                        exoPlayerElement.sendMessage(SetPlaylistEvent(emptyList<Any?>(), 0, 0, null).toJson())
                        controller.updateInitialIndex(null)
                    }
                }
                if (playlist != null) {
                    // Marking the playlist expanded means that re-emitting the same instance skips
                    // the messages above.
                    playlist.expanded = true
                }
                objectRef2.element = playlist
                // The UI update runs later on the element's handler, not inside this collector.
                exoPlayerElement.uiHandler.post(SwitchRunnable(26, exoPlayerElement, playlist))
            }
            // Compares a pair of ints with the previous pair, first component first.
            6 -> {
                val position = value as Pair<*, *>
                val flag = store as MutableState<Boolean>
                val lastSecondRow = source as MutableIntState
                val firstRow = (position.first as Number).toInt()
                val secondRow = (position.second as Number).toInt()
                val lastFirstRow = scope as MutableIntState
                // The flag is true when the new pair is at or before the last one. With the last
                // pair at (3, 40), a new (3, 20) gives true and a new (4, 0) gives false.
                if (firstRow <= lastFirstRow.intValue
                    && (firstRow != lastFirstRow.intValue || secondRow <= lastSecondRow.intValue)) {
                    flag.value = true
                } else {
                    flag.value = false
                }
                // Both values are stored after the comparison, so the next emission compares
                // against this one.
                lastFirstRow.intValue = firstRow
                lastSecondRow.intValue = secondRow
            }
            // Running fold. While the accumulator still holds the marker `p9.v_2.a`, the value is
            // stored unchanged. After that, each value is combined with the accumulator by
            // `scope`.
            7 -> {
                val accumulator = store as Ref.ObjectRef<Any?>
                var result = value
                val current = accumulator.element
                // The check uses identity, so only the marker instance itself counts as "no value
                // yet".
                if (current !== p9.v_2.a) {
                    result = (scope as suspend (Any?, Any?) -> Any?).invoke(current, value)
                }
                // Every emission, including the first, passes the updated accumulator downstream.
                accumulator.element = result
                (source as FlowCollector<Any?>).emit(accumulator.element)
            }
            // Running fold with no marker: the first value is combined with whatever the ref
            // already holds.
            8 -> {
                val accumulator = store as Ref.ObjectRef<Any?>
                accumulator.element = (scope as SuspendCallable).invoke(accumulator.element, value)
                (source as FlowCollector<Any?>).emit(accumulator.element)
            }
            // When false is emitted, the state is cleared to false. When true is emitted, the
            // state is set to what the stored function returns.
            9 -> {
                val enabled = value as Boolean
                val snapshot = scope as v.t1_2
                (store as MutableState<Boolean>).value =
                    if (enabled) ((source as MutableState<*>).value as (Any?, Any?) -> Any?)
                        .invoke(snapshot.a.l0(), snapshot.d.value) as Boolean
                    else false
            }
            // Skips consecutive duplicates as decided by `distinctFlow.A`.
            10 -> {
                val previous = store as Ref.ObjectRef<Any?>
                val distinctFlow = scope as vw.g_2
                val last = previous.element
                // The marker `ww.c_2.b` lets the first value through. After that, a value passes
                // only when the comparison returns false for the last value passed. For example,
                // with equality, 1, 1, 2 emits 1 and 2.
                if (last === ww.c_2.b || !(distinctFlow.A.invoke(last, value) as Boolean)) {
                    previous.element = value
                    (source as FlowCollector<Any?>).emit(value)
                }
            }
            // Drops values while the predicate returns true, then passes everything after that.
            11 -> {
                val dropped = store as Ref.BooleanRef
                // Once the flag is set, the predicate is never called again.
                if (dropped.element) {
                    (scope as FlowCollector<Any?>).emit(value)
                } else if (!((source as suspend (Any?) -> Any?).invoke(value) as Boolean)) {
                    // The value that first fails the predicate is emitted too. For example, with
                    // "< 3", the values 1, 4, 2 emit 4 and 2.
                    dropped.element = true
                    (scope as FlowCollector<Any?>).emit(value)
                }
            }
            // Increments the shared counter on each emission, before comparing it.
            12 -> {
                val downstream = scope as FlowCollector<Any?>
                // From a counter value of at least 1 after the increment, emission goes through
                // `vw.m_2.d` with `source`. Otherwise the value goes straight downstream.
                if (++(store as Ref.IntRef).element >= 1) {
                    vw.m_2.d(downstream, value, source)
                } else {
                    downstream.emit(value)
                }
            }
            // Same running fold as kind 8, but the combining step is a `DataMapperLambda`.
            13 -> {
                val accumulator = store as Ref.ObjectRef<Any?>
                accumulator.element = (scope as DataMapperLambda).invoke(accumulator.element, value)
                (source as FlowCollector<Any?>).emit(accumulator.element)
            }
            else -> {
                // Any other kind, including the 14 set by the last constructor, forwards the value
                // to `ww.c_2.c` with `store` as the coroutine context.
                ww.c_2.c(store as CoroutineContext, value, scope, source as SuspendLambdaBase)
            }
        }
    }

    /**
     * Takes `scope` first and forwards it by name, so it only reorders parameters. Its
     * `Ref.ObjectRef` second parameter makes calls with such an argument resolve here rather than
     * to the primary constructor.
     */
    constructor(scope: Any?, store: Ref.ObjectRef<*>, source: Any?, kind: Int) : this(store, scope, source, kind)

    /**
     * Builds the drop-while collector, with fields placed where branch 11 reads them.
     */
    constructor(
        dropped: Ref.BooleanRef,
        downstream: FlowCollector<*>,
        predicate: suspend (Any?) -> Any?
    ) : this(dropped, downstream, predicate, 11)

    /**
     * Builds the marker-based running fold, with the operation in `scope` and the downstream in
     * `source`.
     */
    constructor(
        accumulator: Ref.ObjectRef<*>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<*>
    ) : this(accumulator, operation, downstream, 7)

    /**
     * Builds kind 14, storing the context in `store` and what `xw.b_2.m` derives from it in
     * `scope`.
     */
    constructor(collector: FlowCollector<*>, emitContext: CoroutineContext) : this(
        emitContext,
        xw.b_2.m(emitContext),
        SuspendLambdaBase(collector, null, 24),
        14
    )
}
