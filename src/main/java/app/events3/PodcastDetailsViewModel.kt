/*
 * Holds the state and action handling for the podcast details screen. The route is read from saved
 * state and used to load the details through a DataLoader. That result is combined with player
 * state, stored bookmarks and the dialog state into a single ItemModel flow. handleAction sends
 * navigation through the event bus, playback through the player controller, and runs bookmark,
 * link and progress work in viewModelScope. Several actions read uiState.value and are silently
 * dropped unless the screen currently holds Data.
 */
package app.events3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import app.events.EventBus
import app.home2.PlayLiveStream
import app.home2.PlayableItem
import app.events3.PlaybackIdle
import app.link.ExternalBrowser
import app.loading.DataLoader
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.common.entities.ImageAspectRatio._1x1 as ImageSize1x1
import app.player.playEpisode
import app.playback.PlaybackDeleter
import app.playback.PlaybackHolder
import app.sync2.PlayerEvents
import app.net.ServiceHolder
import app.viewmodel.createDataLoader
import de.norrazo.ui.audio.tabs.podcasts.detail.PodcastDetailsRoute
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import network.call.RealCall
import app.events3.ProcessPlaybackEvent as ItemEvent
import app.events3.OpenEpisodeDetail as SelectEpisode
import app.events3.OpenLink as OpenExternal
import app.events3.OpenExternalLink as OpenLinkAction
import app.events3.ToggleBookmark as ToggleBookmarkAction
import app.events3.ResetProgress as ResetProgressAction
import kotlin.String as DialogState

class PodcastDetailsViewModel(
    val playerController: PlayerEvents,
    val navigationController: EventBus,
    accountRepository: RealCall,
    podcastPlayerStateRepository: PlaybackHolder,
    val resultState: TeaserBookmarkStore,
    val sessionManager: TeaserBookmarkDeleter,
    val favoriteStore: PlaybackDeleter,
    savedStateHandle: SavedStateHandle,
    val contentSource: ServiceHolder
) : ViewModel() {
    /**
     * Decoded once at construction; the loader below depends on it, so it must be initialised
     * first.
     */
    val route: PodcastDetailsRoute = savedStateHandle.toRoute<PodcastDetailsRoute>()

    /**
     * Null means no dialog is shown; Navigate and OpenLinkAction reset it to null, and that feeds
     * straight into uiState.
     */
    val dialogState = MutableStateFlow<DialogState?>(null)

    /**
     * The lambda is the load step the loader runs; retry() runs it again.
     */
    val detailsStore: DataLoader = createDataLoader { accountRepository.loadPodcastDetails(route) }

    /**
     * The combined flow emits Loading until all four sources have produced a value.
     * WhileSubscribed stops the upstream flows while no UI collects them.
     */
    val uiState: StateFlow<ItemModel> = combine(
        detailsStore.state,
        podcastPlayerStateRepository.player.observeState(),
        accountRepository.storedBookmarks(),
        dialogState
    ) { detailState, playerState, bookmarks, dialog ->
        toPodcastDetailsState(detailState, playerState, bookmarks, dialog)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading)

    /**
     * Dispatches each UI action to navigation, playback, dialog state or a coroutine, depending on
     * its type.
     */
    fun handleAction(action: PodcastDetailAction) {
        when (action) {
            // Back navigation is done by calling reset on the event bus.
            NavigateToBack -> navigationController.reset()
            RetryLoadEvent -> detailsStore.retry()
            is ItemEvent -> when (val event = action.playbackEvent) {
                is PlayableItem -> {
                    // The episode is converted before the state check, but it is only used if
                    // details are loaded.
                    val episode = event.getAudioProgressItem()
                    (uiState.value as? Data)?.let {
                        // Playback needs the loaded podcast, so the tap is ignored while the state
                        // is Loading or an error.
                        playerController.playEpisode(it.podcast, episode)
                    }
                }
                is PlayLiveStream -> playerController.playLiveStream(event.id, event.title, event.url)
                // The idle event pauses the player; it does not stop it.
                PlaybackIdle -> playerController.pause()
            }
            is SelectEpisode -> {
                (uiState.value as? Data)?.let { content ->
                    val episode = action.podcastEpisode
                    // If the episode has no image map, the route gets an empty image URL.
                    val images = episode.image?.urls
                    // Prefer the small 16:9 image, otherwise the 16:9 variant with the highest ordinal
                    val imageUrl = if (images != null) {
                        (images[ImageSize16x9.small] ?: images.keys
                            .filterIsInstance<ImageSize16x9>()
                            .maxByOrNull { ratio ->
                                val aspectRatio: ImageAspectRatio = ratio
                                // Keys are filtered to 16:9, so the highest ordinal wins; for
                                // example, 16:9 keys with ordinals 1 and 3 select the URL stored
                                // under 3. If there are no 16:9 keys, the URL is empty.
                                when (aspectRatio) {
                                    is ImageSize16x9 -> aspectRatio.ordinal
                                    is ImageSize1x1 -> aspectRatio.ordinal
                                    else -> error("Unknown aspect ratio")
                                }
                            }
                            ?.let { images[it] }) ?: ""
                    } else {
                        ""
                    }
                    // The route arguments are positional; duration is passed in milliseconds and a
                    // missing publish date stays null.
                    navigationController.post(
                        EpisodeDetailRoute(
                            action.podcastTitle,
                            content.podcast.id,
                            episode.title,
                            episode.id,
                            episode.audioUrl,
                            imageUrl,
                            episode.description,
                            episode.duration.millis,
                            episode.publishedAt?.time,
                            null,
                            episode.tracking
                        )
                    )
                }
            }
            is OpenExternal -> {
                // A new effect handler is created for each action with this ViewModel, and the
                // link opens in a coroutine.
                viewModelScope.launch { PodcastDetailEffectHandler(this@PodcastDetailsViewModel).openLink(action) }
            }
            // Navigate only dismisses the dialog.
            Navigate -> dialogState.value = null
            is OpenLinkAction -> {
                // The dialog is cleared before the URL is handed to the external browser target.
                dialogState.value = null
                navigationController.postTarget(ExternalBrowser(action.url))
            }
            is ToggleBookmarkAction -> {
                // The toggle needs the loaded podcast as well, so it does nothing until the state
                // is Data.
                val episode = action.episode
                (uiState.value as? Data)?.let { content ->
                    viewModelScope.launch { sessionManager.toggleBookmark(content.podcast, episode) }
                }
            }
            is ResetProgressAction -> {
                // Resetting progress is delegated to a fresh effect handler running in
                // viewModelScope.
                viewModelScope.launch { PodcastDetailEffectHandler(this@PodcastDetailsViewModel).resetProgress(action) }
            }
        }
    }
}
