/*
 * Backs the episode detail screen. It reads its arguments from the saved navigation state and
 * combines stored progress, the player's playback state, bookmark presence and a pending link into
 * one screen state. It also turns user actions into player commands, navigation events, reloads or
 * shares. The pending link is the only state the view model writes itself, and everything else
 * comes from injected sources. route is declared before state because the combined flows are keyed
 * by route.episodeId.
 */
package de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.bookmarks.BookmarkRepository
import app.bookmark2.TeaserBookmarkStore
import app.bookmark2.TeaserBookmarkDeleter
import de.norrazo.ui.audio.tabs.podcasts.detail.PodcastDetailsRoute
import episode.Back
import episode.HideSheet
import app.audiosettings.EpisodeDetailItem as Loaded
import app.audiosettings.EpisodeDetailLoader
import app.audiosettings.NoAudioItem as Loading
import app.audiosettings.OpenExternalLink
import app.audiosettings.OpenLink
import episode.OpenPodcast
import app.audiosettings.PlayEpisode
import app.episodes.PauseEpisode
import app.events3.pause
import episode.Retry
import app.audiosettings.SettingsAction
import episode.Share
import episode.StartPlayback
import app.audiosettings.AudioItem as State
import app.events.EventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.link.ExternalBrowser as LinkRoute
import app.playback.PlaybackDeleter
import app.playback.PlaybackHolder
import app.sync2.PlayerEvents
import app.net.ServiceHolder

/**
 * playbackHolder and bookmarkHolder are read only while building state, so they are not kept as
 * properties.
 */
class EpisodeDetailViewModel(
    private val player: PlayerEvents,
    private val navigator: EventBus,
    playbackHolder: PlaybackHolder,
    bookmarkHolder: TeaserBookmarkDeleter,
    private val contentSource: TeaserBookmarkStore,
    private val bookmarkSource: TeaserBookmarkDeleter,
    private val preferenceSource: PlaybackDeleter,
    savedStateHandle: SavedStateHandle,
    private val trackingSource: ServiceHolder
) : ViewModel() {

    /**
     * Decoded once at construction. episodeId keys the progress, bookmark and reload calls, and
     * podcastSophoraId feeds OpenPodcast.
     */
    val route = savedStateHandle.toRoute<EpisodeDetailRoute>(EpisodeDetailRoute.typeMap)

    // Link waiting for confirmation in the sheet, null while the sheet is hidden
    private val internal = MutableStateFlow<OpenLink?>(null)

    /**
     * Recomputed whenever any of the four inputs emits. Until each input has emitted once, combine
     * yields nothing and collectors see Loading. The episode counts as bookmarked when the query
     * returns any row, and the sheet contributes only its URL, which is null while it is hidden.
     */
    val state: StateFlow<State> = combine(
        playbackHolder.progressStore.progress(route.episodeId),
        player.playbackState,
        bookmarkHolder.dataSource.store.database.bookmarksDao()
            .getBookmarkById(route.episodeId)
            .map { it.isNotEmpty() },
        internal
    ) { progress, playbackState, isBookmarked, sheet ->
        EpisodeDetailLoader(this)(progress, playbackState, isBookmarked, sheet?.url)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        Loading.INSTANCE
    )

    /**
     * Player and navigation calls run at once. Share and Retry are launched in viewModelScope, so
     * they are cancelled when the view model is cleared.
     */
    fun onAction(action: SettingsAction) {
        when (action) {
            is PlayEpisode -> player.play(action.audioProgressItem)
            PauseEpisode -> player.pause()
            is StartPlayback -> player.resume()
            Back -> navigator.reset()
            is OpenLink -> viewModelScope.launch { internal.value = action }
            // Clearing the pending link hides the sheet, because state then receives a null URL.
            HideSheet -> internal.value = null
            is OpenExternalLink -> {
                // The pending link is cleared before the browser route is posted, so state no
                // longer carries its URL.
                internal.value = null
                navigator.postTarget(LinkRoute(action.url))
            }
            Share -> {
                // Sharing needs loaded content. In any other state the action is dropped without
                // feedback.
                val content = state.value as? Loaded ?: return
                viewModelScope.launch { trackingSource.share(content) }
            }
            // Asks the store to reload this episode. Nothing here waits for the result.
            Retry -> viewModelScope.launch { contentSource.reload(route.episodeId) }
            // Uses the podcast id from the route, not from the loaded state.
            OpenPodcast -> navigator.post(PodcastDetailsRoute(route.podcastSophoraId))
        }
    }
}
