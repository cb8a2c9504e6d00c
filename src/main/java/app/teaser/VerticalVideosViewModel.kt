/*
 * Holds the state of the vertical-video screen and handles its user events. Two pagers built with
 * FeedLoader cases 0 and 1 feed combinedState, together with the tracker's player state, through
 * CombineStateCoroutine case 0. source then projects the vertical-video part of combinedState.
 * Events emitted into events are mapped into uiState. onEvent posts navigation targets, restarts
 * both pagers on refresh, and launches ToggleCoroutine for like, share and follow. Property
 * initializers and init run in declaration order, so both pagers must stay above combinedState.
 */
@file:Suppress("UNCHECKED_CAST")

package app.teaser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.norrazo.ui.video.navigation.SendungenDetailsRoute
import de.norrazo.ui.video.navigation.VerticalVideosPlayerRoute
import de.norrazo.ui.video.navigation.VerticalVideosRoute

import app.flows.FlowFactory as ContentRepository
import app.events.EventMapping
import app.flows.FlowSharing
import app.link.VideoFullScreen
import app.events.EventBus
import app.sync2.PlayerTracking as PlayerTracker
import app.velvevio.WrappedSource as SettingsRepository
import app.setup.TeaserPagerSetup
import app.time.FollowEvent
import app.time.LikeEvent
import app.time.OpenPlayerEvent
import app.time.OpenShowsEvent
import app.time.OpenVerticalVideosEvent
import app.time.PlayEvent
import app.time.RefreshEvent
import app.time.ShareEvent
import app.time.VideoEvent
import app.time.VideoScreenInitial
import app.time.VideoScreenUi
import app.bookmark2.TeaserBookmarkStore as VideoLoader
import app.bookmark2.TeaserBookmarkDeleter as VideoSettings
import app.data.holder.TypedHolder as VideoRepository
import app.feed.ui.state
import app.home.startJob

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class VerticalVideosViewModel(
        val settings: SettingsRepository,
        val preferences: VideoRepository,
        val repository: ContentRepository,
        val navigator: EventBus,
        val tracker: PlayerTracker,
        val videoLoader: VideoLoader,
        val videoSettings: VideoSettings): ViewModel() {
    val refreshable = TeaserPagerSetup.pager(this, FeedLoader(this, 0))

    val feedState = TeaserPagerSetup.pager(this, FeedLoader(this, 1))

    /**
     * replay = 1 means a new collector of uiState still receives the most recent event.
     */
    val events = MutableSharedFlow<Any?>(replay = 1)

    init {
        // This runs after the pagers and events are set, but before uiState and combinedState are
        // assigned.
        viewModelScope.launch(block = RefreshCoroutine(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * transformLatest cancels the mapping of an older event as soon as a newer one arrives.
     */
    val uiState = FlowSharing.share(
        events.transformLatest(EventMapping(null, this, 1) as suspend FlowCollector<Any?>.(Any?) -> Unit),
        viewModelScope
    )

    /**
     * Collection starts at once in viewModelScope. The value stays VideoScreenInitial until all
     * three sources have emitted at least once.
     */
    val combinedState =
        combine(
            refreshable.state,
            feedState.state,
            tracker.playerState(),
            CombineStateCoroutine(4, null, 0) as suspend (Any?, Any?, Any?) -> Any?
        ).stateIn(viewModelScope, SharingStarted.Eagerly, VideoScreenInitial)

    /** The vertical videos' state of [combinedState]: what the video list shows (loading until it has one). */
    val source = combinedState
        .map { (it as? VideoScreenUi)?.source ?: app.videos.VideoSourceIdle }
        .stateIn<app.videos.VideoSource>(viewModelScope, SharingStarted.Eagerly, app.videos.VideoSourceIdle)

    /**
     * Each branch returns after handling its event, and an event matching none of them throws
     * NoWhenBranchMatchedException.
     */
    fun onEvent(event: VideoEvent) {
        if (event is PlayEvent) {
            // Playback is paused only when a combined VideoScreenUi exists and reports playing.
            // While the state is still VideoScreenInitial the tracker is left alone.
            val current = combinedState.value as? VideoScreenUi
            if (current != null && current.isPlaying) {
                tracker.pause()
            }
            EventBus.postTarget(navigator, VideoFullScreen(event.title, null, event.streamUrl, false, event.trackingData))
            return
        }
        if (event == RefreshEvent) {
            // Both pagers are restarted before the refresh coroutine is launched.
            refreshable.startJob()
            feedState.startJob()
            viewModelScope.launch(block = RefreshCoroutine(this, null, 1) as suspend CoroutineScope.() -> Unit)
            return
        }
        if (event == OpenVerticalVideosEvent) {
            EventBus.post(navigator, VerticalVideosRoute)
            return
        }
        if (event == OpenShowsEvent) {
            EventBus.post(navigator, SendungenDetailsRoute)
            return
        }
        if (event is OpenPlayerEvent) {
            EventBus.post(navigator, VerticalVideosPlayerRoute(event.videoId, null))
            return
        }
        if (event is LikeEvent) {
            // The case is chosen from the item's current flag: set flags use cases 0, 2 and 4 with
            // (this, event), and unset flags use cases 1, 3 and 5 with the arguments swapped.
            if (event.item.isLiked) {
                viewModelScope.launch(block = ToggleCoroutine(this, event, null, 0) as suspend CoroutineScope.() -> Unit)
                return
            }
            viewModelScope.launch(block = ToggleCoroutine(event, this, null, 1) as suspend CoroutineScope.() -> Unit)
            return
        }
        if (event is ShareEvent) {
            if (event.item.isShared) {
                viewModelScope.launch(block = ToggleCoroutine(this, event, null, 2) as suspend CoroutineScope.() -> Unit)
                return
            }
            viewModelScope.launch(block = ToggleCoroutine(event, this, null, 3) as suspend CoroutineScope.() -> Unit)
            return
        }
        if (event is FollowEvent) {
            if (event.item.isFollowed) {
                viewModelScope.launch(block = ToggleCoroutine(this, event, null, 4) as suspend CoroutineScope.() -> Unit)
                return
            }
            viewModelScope.launch(block = ToggleCoroutine(event, this, null, 5) as suspend CoroutineScope.() -> Unit)
            return
        }
        throw NoWhenBranchMatchedException()
    }
}
