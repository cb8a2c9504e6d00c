/*
 * Produces the home tab's playback state and handles its user events. Three launched state
 * holders, podcast playback progress from the database and two bookmark flows are combined into
 * playbackItems, which starts as HomeLoading. onEvent reads the latest playbackItems value to
 * decide how an item plays and drives the player through playerEvents. Bookmark and progress
 * changes are launched in viewModelScope, and navigation routes are posted on the event bus.
 */
package app.home2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audioprogress.ContentType
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import device.DeviceInfoProvider
import app.events.EventBus
import app.playback.PlaybackDeleter
import app.playback.PlaybackHolder
import app.sync2.resetIfHeld
import app.progress.IndexedProgressFlow
import app.main.CombinedFlow
import app.net.ServiceHolder
import app.state.launchStateHolder
import app.feed.ui.state
import app.sync2.PlayerEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.menu.Settings2
import binding.HolderBinding as Preferences
import app.audio.AudioItemMapper
import app.feed.ui.retry
import app.events3.PlaybackIdle
import app.events3.pause
import app.events3.playLiveStream
import app.audio.model.AudioNewsItem
import de.norrazo.functionality.common.entities.ImageAspectRatio
import app.content2.CommutePlaylistItem
import app.content2.PodcastEpisode as PodcastEpisodeInput
import de.norrazo.ui.audio.tabs.podcasts.detail.PodcastDetailsRoute
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailRoute

internal class PlaybackViewModel(
    private val initialData: PlayerEvents,
    @JvmField val downloadManager: Settings2,
    @JvmField val preferences: Preferences,
    private val progressSource: PlaybackDeleter,
    private val sophoraIdEntry: TeaserBookmarkStore,
    private val sophoraIdSource: TeaserBookmarkDeleter,
    pushNotificationInfoProvider: PlaybackDeleter,
    podcastBookmarks: PlaybackHolder,
    podcastEpisodes: TeaserBookmarkStore,
    commutePlaylist: DeviceInfoProvider,
    podcastEpisodeBookmarks: EventBus,
) : ViewModel() {
    private val playbackRepository: EventBus = podcastEpisodeBookmarks
    /**
     * These three holders are the ones retry restarts, and their state flows are the first three
     * inputs combined in init.
     */
    private val recentItemsState: ServiceHolder = launchStateHolder(this, HomeStateMapper(this, 0))
    private val downloadsState: ServiceHolder = launchStateHolder(this, HomeStateMapper(this, 1))
    private val queueState: ServiceHolder = launchStateHolder(this, f1.v1_2(21, commutePlaylist))
    val playbackItems: StateFlow<HomeUiState>

    init {
        // Each holder's state is cast to StateFlow, so a holder with any other state type makes
        // construction throw.
        val recentItemsList = recentItemsState.state as StateFlow<*>
        val downloadsList = downloadsState.state as StateFlow<*>
        val queueList = queueState.state as StateFlow<*>
        val repository = pushNotificationInfoProvider.database
        val playbackItemsByType = repository.database.roomDatabase.audioPlaybackDao()
            .getPlaybackItemsByType(ContentType.PODCAST)
        val audioProgressForType = IndexedProgressFlow(playbackItemsByType, repository, 2)
        // The six flows reach CombinedFlow in this array order. WhileSubscribed(0, Long.MAX_VALUE)
        // stops the upstream as soon as the last collector leaves and restarts it on the next one,
        // while the last value is kept rather than reset to HomeLoading.
        playbackItems = (CombinedFlow(
            arrayOf<Flow<*>>(
                recentItemsList, downloadsList, queueList, audioProgressForType,
                podcastBookmarks.database.loadAll(),
                podcastEpisodes.observeBookmarks()
            ),
            1
        ) as Flow<HomeUiState>).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
            HomeLoading,
        )
    }

    /** The player that the tab's rows show and feed. */
    val playerEvents: PlayerEvents get() = initialData

    /** Loads the tab's header, playlist and podcasts again (the error page's retry). */
    fun retry() {
        // Only the three holders are restarted; the progress and bookmark flows combined in init
        // are left running as they are.
        recentItemsState.retry()
        downloadsState.retry()
        queueState.retry()
    }

    /**
     * The tab's events: a playlist item plays the commute playlist from there on, any other
     * playable item or the live stream plays alone, a last-listened episode plays from where it
     * was left, PlaybackIdle pauses; a podcast or an episode opens its page on the app's event
     * bus. The rows' menus toggle an item's bookmark (removed when bookmarked, else stored) and
     * reset its progress (its stored playback item is deleted).
     */
    fun onEvent(event: Any?) {
        // when takes the first branch that matches, so PlayItem is tested before the broader
        // PlayableItem; an event that matches no branch does nothing.
        when (event) {
            is ProcessPlaybackEvent -> onEvent(event.playbackEvent)
            is PlayItem -> {
                // Any state other than HomeData yields an empty queue, so the item plays alone.
                val data = playbackItems.value as? HomeData
                val queue = (data?.commutePlaylist as List<*>?).orEmpty().map { AudioItemMapper.toQueueItem(it as AudioNewsItem) }
                val item = event.audioProgressItem
                // For example, with queue ids [a, b, c] and item b, the whole queue is sent along
                // with b; an item x not in the queue plays alone through setClip.
                if (queue.any { it.id == item.id }) initialData.sendEvents(ArrayList(queue), item) else initialData.setClip(item)
            }
            is PlayableItem -> initialData.setClip(event.audioProgressItem)
            // a last-listened episode plays its stored item from its stored position
            is PlayEpisodeFromLastListened -> initialData.sendEvent("", event.episode.externalId.value, emptyList<Any>())
            // the live stream of the playlist plays as its item, with the item's picture
            is PlayLiveStream -> {
                // The first playlist entry whose audioUrl equals the stream URL is used; if
                // nothing matches, or the state is not HomeData, the stream plays by its URL and
                // title.
                val live = ((playbackItems.value as? HomeData)?.commutePlaylist as List<*>?).orEmpty()
                    .firstOrNull { (it as AudioNewsItem).audioUrl == event.streamUrl } as AudioNewsItem?
                if (live != null) initialData.setClip(AudioItemMapper.toQueueItem(live))
                else initialData.playLiveStream(event.streamUrl, event.streamTitle, event.streamUrl)
            }
            PlaybackIdle -> initialData.pause()
            is ToggleCommutePlaylistBookmark -> viewModelScope.launch {
                val item = event.item
                if (item.isBookmarked) {
                    sophoraIdSource.deleteBookmark(item.guid)
                } else {
                    val images = item.teaserImage.imageVariants
                    sophoraIdEntry.addBookmark2(
                        item.guid, item.guid, item.pubDate, item.title, images[ImageAspectRatio._16x9.small],
                        item.teaserImage.altText, item.audioUrl, item.link,
                        CommutePlaylistItem(item.progress.totalDuration, item.episodeType, item.author, images[ImageAspectRatio._1x1.small], null),
                    )
                }
            }
            is TogglePodcastEpisodeBookmark -> viewModelScope.launch {
                val episode = event.episode
                if (episode.isBookmarked) {
                    sophoraIdSource.deleteBookmark(episode.externalId.value)
                } else {
                    sophoraIdEntry.addBookmark2(
                        episode.externalId.value, episode.podcastSophoraId?.value ?: "", episode.date, episode.title,
                        episode.teaserImage?.imageVariants?.get(ImageAspectRatio._16x9.small), episode.teaserImage?.altText,
                        episode.audioUrl, null,
                        PodcastEpisodeInput(episode.progress.totalDuration, episode.description, episode.podcastTitle, episode.tracking, null),
                    )
                }
            }
            is ResetProgress -> viewModelScope.launch {
                // The stored playback row is deleted first, and only then is resetIfHeld applied
                // to the player for the same id.
                progressSource.deletePlaybackItem(event.itemId)
                initialData.resetIfHeld(event.itemId)
            }
            is OpenPodcast -> playbackRepository.post(PodcastDetailsRoute(event.podcast.value))
            is OpenEpisode -> {
                val episode = event.episode
                // The duration is multiplied by 1000 (95 becomes 95000), and the date is passed as
                // its time value, or null when the episode has no date.
                playbackRepository.post(
                    EpisodeDetailRoute(
                        event.podcastTitle,
                        event.podcastSophoraId.value,
                        episode.title,
                        episode.externalId.value,
                        episode.audioUrl,
                        episode.teaserImage?.imageVariants?.get(ImageAspectRatio._16x9.small) ?: "",
                        episode.description,
                        episode.progress.totalDuration * 1000L,
                        episode.date?.time,
                        null,
                        null,
                    )
                )
            }
        }
    }
}
