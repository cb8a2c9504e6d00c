/*
 * Builds one UI state for the feed screen and turns user actions into navigation, player calls and
 * background work. In init, four state holders are created first, because two of them feed the
 * streams built next. Three inputs are each deduplicated, then combined by TeaserPageStateBuilder
 * into uiState: mapped feed items, regions paired with settings, and playback entries merged with
 * selected region ids and bookmarks. uiState starts as LoadingState.INSTANCE. handleEvent reads
 * the current uiState value for region and audio decisions, and posts to the navigator or launches
 * coroutines in viewModelScope.
 */
package app.feed.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.AudioItemMapper
import app.audio.model.AudioNewsItem
import app.teaser4.TeaserBadgeHandler
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import app.common.SourceLoader
import app.ui.SuspendTask as ViewModelTask
import app.coroutines.Launcher
import errors.Unreachable
import app.events.EventBus
import app.feed.actions.AudioToggle
import app.feed.actions.RemoveAction as BackgroundAction
import app.feed.actions.ContentAction
import app.feed.actions.AudioBookmarkAction as DeferredAction
import app.feed.actions.LoadingState
import app.feed.actions.FeedState
import app.feed.actions.NavigationState
import app.feed.actions.FeedbackAction
import app.feed.actions.OpenArticleTracked
import app.feed.actions.OpenLegal
import app.feed.actions.OpenMediaDirectly as OpenMedia
import app.feed.actions.OpenMyRegions
import app.feed.actions.OpenPersonalizedVideos
import app.feed.actions.OpenRegions
import app.feed.actions.OpenVideo
import app.feed.actions.OpenVideoFallback
import app.feed.actions.PlayAudio
import app.feed.actions.TeaserBookmarkAction as QueuedAction
import app.feed.actions.ReloadAction
import app.feed.actions.SpecialAction
import app.flow.CombinedStream
import app.flow.SharedState
import app.flow.SharingPolicies
import app.flow.Streams
import app.flow.pair.PairedStream
import app.flow3.FlowRunner
import app.flow3.FollowRepository
import app.flows.FlowBinding
import app.flows.FlowFactory
import app.link.ArticleDetail
import links.AudioLink as DetailContent
import app.link.VideoFullScreen
import app.mapping.SuspendCallable as StreamMapper
import app.net.ServiceHolder
import audio.player.Active
import app.playback.PlaybackDeleter
import app.playback.PlaybackHolder
import app.playback.TrackingData
import app.region.selectedRegionIds
import usecase.Settings2
import share.ShareHandler
import app.state.StateMerger
import app.sync2.PlayerEvents
import app.sync2.PlayerTracking
import app.state.launchStateHolder
import collections.CollectionUtils2 as Sizes
import de.norrazo.ui.feed.navigation.PersonalizedVideosRoute
import de.norrazo.ui.feed.navigation.RegionRoute
import de.norrazo.ui.legal.navigation.LegalDetailRoute
import de.norrazo.ui.tabs.content.regions.RegionsRoute
import kotlinx.coroutines.flow.Flow

/**
 * Every coroutine started here runs in viewModelScope, so it ends when the view model is cleared.
 * Some constructor values are kept as properties; the others are only read once in init to build
 * the streams.
 */
class FeedViewModel(
    val repository: FlowBinding,
    val navRepository: FlowFactory,
    rawItems: FollowRepository,
    val pushHandler: FollowRepository,
    settingsProvider: Settings2,
    playbackHolder: PlaybackHolder,
    regionsBinding: FlowBinding,
    flowRunner: FlowRunner,
    @JvmField val tracker: PlayerEvents,
    val videoPlayer: PlayerTracking,
    val navigator: EventBus,
    val shareHandler: ShareHandler,
    val webLinks: TeaserBadgeHandler,
    val regionSelector: TeaserBookmarkStore,
    val regionStore: TeaserBookmarkDeleter,
    val analytics: PlaybackDeleter,
    regionBookmarks: TeaserBookmarkStore,
) : ViewModel() {
    /**
     * All four holders are retried together when a FeedbackAction arrives. The feed and topics
     * holders come from FeedStateLoader with 0 and 1; the other two come from SourceLoader over
     * the regions binding and the settings.
     */
    val feedState: ServiceHolder
    val topicsState: ServiceHolder
    val regionsState: ServiceHolder
    val settingsState: ServiceHolder
    /**
     * Besides feeding the screen, handleEvent reads its current value to pick region routes and
     * the audio queue, so those choices follow the last emitted state.
     */
    val uiState: SharedState

    init {
        val bookmarks = regionBookmarks.observeBookmarks()
        feedState = launchStateHolder(this, FeedStateLoader(this, 0))
        topicsState = launchStateHolder(this, FeedStateLoader(this, 1))
        regionsState = launchStateHolder(this, SourceLoader(16, regionsBinding))
        settingsState = launchStateHolder(this, SourceLoader(17, settingsProvider))
        // Equal consecutive raw values are dropped before the mapper sees them, and the mapped
        // stream is deduplicated again below.
        val itemsStream = Streams.switchTo(Streams.distinct(rawItems.getDataFlow()), StreamMapper(null, this, 2))
        // These reads need regionsState and settingsState to be assigned first, which the
        // assignments above ensure; Kotlin rejects reading a val in init before it is set.
        val regions = regionsState.state as Flow<Any?>
        val settings = settingsState.state as Flow<Any?>
        val pairCombiner = FeedCombiner(3, null, 0)
        // FeedCombiner joins regions and settings into one stream before the final combine.
        val paired = PairedStream(regions, settings, pairCombiner)
        val playback = playbackHolder.database.loadAll()
        val runnerStream = flowRunner.repository.selectedRegionIds()
        val stateMerger = StateMerger(4, null, 1)
        val sources = arrayOf<Flow<Any?>>(playback, runnerStream, bookmarks)
        // Playback entries, selected region ids and bookmarks together form the third input.
        val merged = CombinedStream(sources, stateMerger)
        // Each input is deduplicated so that a re-emission of an equal value does not reach
        // TeaserPageStateBuilder.
        val distinctItems = Streams.distinct(itemsStream)
        val distinctPaired = Streams.distinct(paired)
        val distinctMerged = Streams.distinct(merged)
        val builder = TeaserPageStateBuilder(this, null)
        val inputs = arrayOf<Flow<Any?>>(distinctItems, distinctPaired, distinctMerged)
        // Readers see LoadingState.INSTANCE until the combined stream emits. The state is held in
        // viewModelScope and stops when the view model is cleared.
        uiState = Streams.stateIn(CombinedStream(inputs, builder), viewModelScope, SharingPolicies.standard, LoadingState.INSTANCE)
    }

    /**
     * Checks the event against each action type in turn and returns after the first match, so at
     * most one branch runs. Any ContentAction not listed here reaches Unreachable.fail().
     */
    fun handleEvent(event: ContentAction) {
        val navigator = this.navigator
        if (event is OpenArticleTracked) {
            val trackingEvent = event.trackingEvent
            // Tracking is sent before the navigation event is posted.
            shareHandler.track(trackingEvent)
            EventBus.postTarget(navigator, ArticleDetail(event.articleDetailUrl, event.referrer))
            return
        }
        if (event == FeedbackAction) {
            // A feedback action retries all four holders, not only the one that failed.
            feedState.retry()
            topicsState.retry()
            regionsState.retry()
            settingsState.retry()
            return
        }
        if (event is OpenVideo) {
            val playerTracking = this.videoPlayer
            // stop() is called only when the player state is Active at this moment.
            if (playerTracking.playing.value is Active) {
                playerTracking.stop()
            }
            EventBus.postTarget(navigator, VideoFullScreen(event.title, event.imageUrl, event.videoUrl, false, event.tracking as List<TrackingData?>?))
            return
        }
        if (event == OpenVideoFallback) {
            EventBus.postTarget(navigator, DetailContent)
            return
        }
        if (event == OpenPersonalizedVideos) {
            EventBus.post(navigator, PersonalizedVideosRoute)
            return
        }
        if (event is OpenMyRegions) {
            // Does nothing while the state is not a FeedState, for example while it is still
            // LoadingState.INSTANCE.
            val value = uiState.state.value as NavigationState?
            if (value is FeedState) {
                // With more than one region, the region route starts at the first one
                if (value.groupedRegionalNews.keys.size > 1) {
                    EventBus.post(navigator, RegionRoute(0))
                    return
                }
                // With zero or one grouped region key, the route uses the region id carried by the
                // event instead.
                EventBus.post(navigator, RegionRoute(event.regionId))
                return
            }
            return
        }
        if (event is SpecialAction) {
            val content = event.content
            val player = this.tracker
            if (content is PlayAudio) {
                // Looks up the tapped track among the feed's audio articles by guid and queues a
                // window of at most 20 items starting there. Example: guids [a, b, c] with track
                // id b give index 1 and the window [b, c]. An id not in the list falls back to
                // index 0, so the first 20 articles are queued.
                val track = content.audioProgressItem
                val value = uiState.state.value as NavigationState?
                if (value is FeedState) {
                    val items: List<AudioNewsItem> = value.audioArticles as List<AudioNewsItem>
                    if (!items.isEmpty()) {
                        val iterator = items.iterator()
                        // Linear search: found counts the skipped items and becomes -1 when the
                        // iterator runs out without a match.
                        var found = 0
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = -1
                                break
                            }
                            if (iterator.next().guid == track.id) {
                                break
                            }
                            found++
                        }
                        var startIndex = 0
                        if (found >= 0) {
                            startIndex = found
                        }
                        // Queue the tapped track together with up to 19 following items
                        val window = items.subList(startIndex, Math.min(startIndex + 20, items.size))
                        // AudioItemMapper turns each article into a queue item. The list's initial
                        // capacity comes from Sizes.collectionSizeOrDefault, with 10 as the
                        // default.
                        val queue = window.mapTo(ArrayList(Sizes.collectionSizeOrDefault(window, 10))) { AudioItemMapper.toQueueItem(it) }
                        if (!queue.isEmpty()) {
                            player.sendEvents(queue, track)
                            return
                        }
                    }
                }
                // Reached when the state is not a FeedState or has no audio articles; then only
                // the tapped track is handed to the player.
                player.setClip(track)
                return
            }
            if (content == AudioToggle) {
                // onError is the player's stop: it publishes Stop and resets the controller.
                player.onError()
                return
            }
            // A SpecialAction whose content is neither PlayAudio nor AudioToggle ends here.
            Unreachable.fail()
            return
        }
        if (event == ReloadAction) {
            // The reload runs as a coroutine in viewModelScope, so handleEvent returns before it
            // finishes.
            Launcher.launch(viewModelScope, null, null, ViewModelTask(this, 7), 3)
            return
        }
        if (event == OpenRegions) {
            EventBus.post(navigator, RegionsRoute)
            return
        }
        if (event is OpenLegal) {
            EventBus.post(navigator, LegalDetailRoute(event.legalPage))
            return
        }
        if (event is OpenMedia) {
            val badge = event.badge
            // A media event without a badge is ignored.
            if (badge != null) {
                val mediaType = event.topMedium
                val entries = event.images
                webLinks.openBadgeTarget(null, entries, badge, mediaType)
            }
            return
        }
        if (event is QueuedAction) {
            // Each of the three bookmark-related actions is handled in its own coroutine in
            // viewModelScope; the handler object receives the event and this view model.
            Launcher.launch(viewModelScope, null, null, ImageLoadLambda(event, this, 0), 3)
            return
        }
        if (event is DeferredAction) {
            Launcher.launch(viewModelScope, null, null, ImageLoadLambda(event, this, 1), 3)
            return
        }
        if (event is BackgroundAction) {
            Launcher.launch(viewModelScope, null, null, ImageLoadLambda(this, event), 3)
            return
        }
        Unreachable.fail()
    }
}
