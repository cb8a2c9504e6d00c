/*
 * Drives a scrolling story screen with an embedded video player and exposes its combined state as
 * uiState. The constructor builds one stream from several inputs: two restartable page loaders,
 * media observation, the player's UI state, per-story bookmark overrides, bottom-bar state, two
 * transformed reads of one preferences store, and follow data paired with connectivity. That
 * stream is mapped into screen state that starts at Loading and runs only while it has
 * subscribers. handleEvent is the single entry point for user and lifecycle actions. Playback
 * actions become player commands, and a resume position is kept in SavedStateHandle between a
 * Pause and the next Play of the same story. Navigation actions are posted to the router, and
 * slower work is launched in viewModelScope.
 */
package app.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import share.ShareHandler
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import app.bottombar.BottomNavStateHolder
import app.bottombar.BottomNavViewData
import app.bottombar.ScopedJobHolder
import app.compose.CoroutineBlock
import app.compose.SuspendBlock
import app.connectivity.ConnectivityProducer
import app.content.ContentService
import app.content.ContentSettings
import app.events.EventBus
import app.feed.items.HtmlEmbedItem
import app.feed.items.LivestreamItem
import app.feed.items.StoryItem
import app.flow.collect.FlowOperatorWrapper
import app.flow2.CombinedFlow
import app.flow3.FlowRunner
import app.flow3.FollowRepository
import app.main.dataStore
import app.follow.FollowFlow
import app.home3.BookmarkState
import app.home3.CloseEmotionSelection
import app.home3.ContentInFullScreen
import app.home3.DeleteEmotionalReaction
import app.home3.DismissInlineMessage
import app.home3.EmotionalReactionResult
import app.home3.EmotionalReactionSelected
import app.home3.HomeScreenContent
import app.home3.Loading
import app.home3.Mute
import app.home3.OpenArticle
import app.home3.OpenEmotionSelector
import app.home3.OpenExternalLink
import app.home3.OpenImageGallery
import app.home3.OpenLink
import app.home3.OpenMediaDirectly
import app.home3.OpenVideo
import app.home3.Pause
import app.home3.Play
import app.home3.PlaybackAction
import app.home3.PlayerVisibilityChanged
import app.home3.RefreshEmotionalReaction
import result.ReactionUiState
import app.home3.Release
import app.home3.Replay
import app.home3.ResetAudioProgress
import app.home3.RetryHome
import app.home3.RetryNac23Navigation
import app.home3.ScreenVisibilityChanged
import app.home3.Stop
import app.home3.StoryAction
import app.home3.StoryScrollUpdate
import app.home3.ToggleAudioBookmark
import app.home3.ToggleBookmark
import app.home3.TrackEvent
import app.home3.Unmute
import app.home3.UpdateBottomBar
import app.link.ArticleDetail
import app.link.ExternalBrowser
import app.link.VideoFullScreen
import campaign.check.CampaignEligibility
import app.media2.SophoraId
import app.menu.Settings2
import app.net.ServiceHolder
import app.network.ConnectivityManagerHolder
import app.playback.PlaybackDeleter
import player.state.LivestreamContent
import app.player.MuteCommand
import player.state.PauseCommand
import app.player.PlayableContent
import player.state.PrepareContentCommand
import app.player.ReleaseCommand
import app.player.ReplayCommand
import app.player.ResetCommand
import player.state.ResumeEvent
import player.state.StoryContent
import app.player.UnmuteCommand
import network.call.ChannelHolder
import network.call.RealCall as PreferencesRepository
import app.sync2.PlayerEvents
import app.teaser.flow.IncrementCounter as PreferenceEdit
import app.teaser.flow.TransformingFlow
import app.teaser4.TeaserBadgeHandler
import app.ui3.DateFormatter
import playback.PlayerViewModel

import de.norrazo.ui.emotional.reaction.navigation.EmotionResultRoute
import de.norrazo.ui.emotional.reaction.navigation.EmotionSelectorRoute
import de.norrazo.ui.image.gallery.navigation.ImageGalleryRoute

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.home.SessionLoader as PageLoader
import app.media2.TrackingType
import de.norrazo.functionality.common.entities.TeaserImage

/**
 * Several parameters share a type: two FlowRunners, two ContentServices, two
 * PreferencesRepositories, two TeaserBookmarkStores and two TeaserBookmarkDeleters. The argument
 * order at the call site therefore decides which instance lands in which field. channelHolder,
 * followRepository and connectivityManagerHolder are used only while building uiState in init and
 * are not kept as fields.
 */
class StoryDetailViewModel(
    playbackRepository: PreferencesRepository,
    audioController: BottomNavStateHolder,
    tracker: TeaserBookmarkStore,
    logger: TeaserBookmarkDeleter,
    storyRepository: FlowRunner,
    mediaRepository: FlowRunner,
    reactionRepository: ContentService,
    imageRepository: ContentService,
    channelHolder: ChannelHolder,
    playerRepository: PreferencesRepository,
    followRepository: FollowRepository,
    connectivityManagerHolder: ConnectivityManagerHolder,
    router: EventBus,
    videoController: PlayerViewModel,
    configProvider: ShareHandler,
    consentManager: PlayerEvents,
    featureFlags: TeaserBadgeHandler,
    savedState: SavedStateHandle,
    volumeManager: ScopedJobHolder,
    timeProvider: ServiceHolder,
    localeProvider: ContentSettings,
    networkMonitor: Settings2,
    preferenceStore: TeaserBookmarkStore,
    cacheStore: TeaserBookmarkDeleter,
    featureToggles: PlaybackDeleter
) : ViewModel() {
    /**
     * Overwritten on every StoryScrollUpdate immediately before suggestionsState.startJob(), so
     * the new story id is already stored when that restart begins.
     */
    @JvmField var externalId: String? = null
    @JvmField var job: Job? = null
    @JvmField val playbackRepository: PreferencesRepository
    val audioController: BottomNavStateHolder
    val tracker: TeaserBookmarkStore
    val logger: TeaserBookmarkDeleter
    val storyRepository: FlowRunner
    val mediaRepository: FlowRunner
    val reactionRepository: ContentService
    val imageRepository: ContentService
    val playerRepository: PreferencesRepository
    val router: EventBus
    val videoController: PlayerViewModel
    val configProvider: ShareHandler
    val consentManager: PlayerEvents
    @JvmField val featureFlags: TeaserBadgeHandler
    val savedState: SavedStateHandle
    val volumeManager: ScopedJobHolder
    val timeProvider: ServiceHolder
    @JvmField val localeProvider: ContentSettings
    val networkMonitor: Settings2
    val preferenceStore: TeaserBookmarkStore
    val cacheStore: TeaserBookmarkDeleter
    val featureToggles: PlaybackDeleter

    val cache: HashMap<Any, Any>
    /**
     * Restartable source built from PageLoader variant 0; a StoryScrollUpdate restarts it, and its
     * flow is the last input of the final combine.
     */
    val suggestionsState: ServiceHolder
    /**
     * Restartable source built from PageLoader variant 1; UpdateBottomBar and both retry actions
     * restart it, and its flow heads contentFlow.
     */
    val emotionState: ServiceHolder
    /**
     * Passed into the final combine and cast there to String?, so only a String or null may be
     * written here. CloseEmotionSelection and OpenExternalLink reset it to null, which re-emits
     * the combined state.
     */
    val emotionSelection: MutableStateFlow<Any?>
    /**
     * Per-story bookmark overrides keyed by SophoraId. ToggleBookmark adds or replaces entries,
     * and UpdateBottomBar drops all of them.
     */
    val resultState: MutableStateFlow<Map<SophoraId, BookmarkState>>
    /**
     * Read synchronously by UpdateBottomBar through .value, so the handler sees Loading until the
     * first mapped emission arrives.
     */
    val uiState: StateFlow<Any>

    init {
        this.playbackRepository = playbackRepository
        this.audioController = audioController
        this.tracker = tracker
        this.logger = logger
        this.storyRepository = storyRepository
        this.mediaRepository = mediaRepository
        this.reactionRepository = reactionRepository
        this.imageRepository = imageRepository
        this.playerRepository = playerRepository
        this.router = router
        this.videoController = videoController
        this.configProvider = configProvider
        this.consentManager = consentManager
        this.featureFlags = featureFlags
        this.savedState = savedState
        this.volumeManager = volumeManager
        this.timeProvider = timeProvider
        this.localeProvider = localeProvider
        this.networkMonitor = networkMonitor
        this.preferenceStore = preferenceStore
        this.cacheStore = cacheStore
        this.featureToggles = featureToggles
        this.cache = HashMap()
        // Both restartable sources receive this view model as their owner, so their work is tied
        // to this instance.
        this.suggestionsState = DateFormatter.restartableFlow(this, PageLoader(this, 0))
        this.emotionState = DateFormatter.restartableFlow(this, PageLoader(this, 1))
        this.emotionSelection = MutableStateFlow(null)
        this.resultState = MutableStateFlow(emptyMap())

        // Wraps the player's own state flow; it becomes the third input of contentFlow, so player
        // updates re-run the content mapping.
        val wrapper = FlowOperatorWrapper(videoController.uiStateFlow, this, 4)
        val settingsStore = channelHolder.store
        // dataStore(...).data is requested separately for each TransformingFlow, and the two reads
        // are merged by CombinedFlow below.
        val settingsData = settingsStore.dataStore(settingsStore.context).data
        val firstSetting = TransformingFlow(settingsData, settingsStore, 0)
        val settingsData1 = settingsStore.dataStore(settingsStore.context).data
        val secondSetting = TransformingFlow(settingsData1, settingsStore, 1)
        val settingsFlow = CombinedFlow(firstSetting, secondSetting, CampaignEligibility(3, null, 1))

        val followStore = followRepository.store
        val followData = followStore.dataStore(followStore.context).data
        val followFlow = FollowFlow(followData, followStore, 15)
        // callbackFlow is cold, so the connectivity producer runs once per collection, which here
        // means while uiState has subscribers.
        val connectivityFlow = callbackFlow(ConnectivityProducer(connectivityManagerHolder, null, 3))
        // Follow data and connectivity are combined first, so their mapped status changes as a
        // single fourth input to the UI-data combine.
        val followStatusFlow = CombinedFlow(followFlow, connectivityFlow, StatusMapper(3, null, 0))

        val emotionFlow = emotionState.flow as StateFlow<*>
        val mediaFlow = mediaRepository.source.observe()
        // The cast requires the media source to emit Boolean and the mapper to return
        // HomeBusinessData; a different type fails only when the flow is collected.
        val contentFlow = combine(emotionFlow, mediaFlow, wrapper, ResultMapper(4, null) as suspend (Any?, Boolean, Any?) -> HomeBusinessData)

        // distinctUntilChanged on both inner streams stops repeated equal business or UI data from
        // re-running the final mapping. The lambda casts each latest value to its expected type
        // before packing all four into HomeMappingContinuation.
        val suggestionsFlow = combine(
            contentFlow.distinctUntilChanged(),
            combine(
                resultState,
                audioController.flow,
                settingsFlow,
                followStatusFlow,
                ContentMapper(5, null, 0) as suspend (Any?, Any?, Any?, Any?) -> HomeUiData
            ).distinctUntilChanged(),
            emotionSelection,
            suggestionsState.flow as StateFlow<*>,
            { businessData, uiData, externalId, reactionState ->
                HomeMappingContinuation(businessData as HomeBusinessData, uiData as HomeUiData, externalId as String?, reactionState as ReactionUiState)
            }
        )
        // WhileSubscribed() has no stop timeout, so every upstream collection, including the
        // connectivity callback, stops as soon as the last collector leaves. It starts again on
        // the next subscription, with Loading as the value until the first mapping completes.
        this.uiState = FlowOperatorWrapper(suggestionsFlow, HomeStateContinuation(this, null, 3), 11).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            Loading
        )
    }

    /**
     * Routes through Release rather than Stop, so the player is released but any saved resume
     * position stays in SavedStateHandle.
     */
    public override fun onCleared() {
        handleEvent(Release)
    }

    /**
     * Both keys are always removed together, so a position never outlives the story id it was
     * stored for.
     */
    fun clearVideoPlaybackState() {
        savedState.remove<Long>("video_playback_position")
        savedState.remove<String>("video_story_id")
    }

    fun handleEvent(action: StoryAction) {
        when (action) {
            is PlaybackAction -> when (action) {
                is Play -> {
                    val story = action.content
                    // Items that are neither stories nor livestreams end the handler without
                    // sending a command and without touching saved state.
                    val playerContent: PlayableContent = when (story) {
                        is StoryItem -> StoryContent(story.story)
                        is LivestreamItem -> LivestreamContent(story.livestream)
                        else -> return
                    }

                    // Clearing first means the lookup below finds no saved position, so a reset
                    // Play always starts at 0. The same flag also makes the player start directly.
                    if (action.resetUserState) clearVideoPlaybackState()

                    var startPosition = 0L
                    // Live content always starts at 0 and never reads or clears the saved
                    // position.
                    if (playerContent.isLive().not()) {
                        val storyId = story.getPrimary()
                        val restoredPos = savedState.get<Long>("video_playback_position") ?: 0L
                        val restoredStoryId = savedState.get<String>("video_story_id")

                        // A saved position is only resumed for the story it belongs to
                        if (restoredPos > 0L && restoredStoryId == storyId) {
                            startPosition = restoredPos
                        } else if (restoredStoryId != null && restoredStoryId != storyId) {
                            clearVideoPlaybackState()
                        }
                    }
                    // startDirectly and resetUserState both follow the action's flag, so an
                    // ordinary Play only prepares content at the computed position.
                    videoController.onEvent(
                        PrepareContentCommand(
                            content = playerContent,
                            startPosition = startPosition,
                            startDirectly = action.resetUserState,
                            resetUserState = action.resetUserState
                        )
                    )
                }

                is Pause -> {
                    val playerState = videoController.uiStateFlow.value
                    val progress = playerState.videoProgress
                    val pos = progress.latestProgress
                    val duration = progress.duration
                    // A position is stored only outside the first and last second of non-live
                    // content. With duration 60000, position 30000 is saved, but 500 and 59500 are
                    // not. A skipped save leaves any earlier saved values in place.
                    if (pos > 1000L && duration > 0L && pos < duration - 1000L && playerState.isLiveContent.not()) {
                        savedState["video_playback_position"] = pos
                        // The content id is preferred over the story's sophoraId. When neither
                        // exists only the position is written, and Play resumes only when the
                        // stored id equals the story's primary id.
                        val id = playerState.content?.id ?: playerState.story?.sophoraId
                        if (id != null) savedState["video_story_id"] = id
                    }
                    videoController.onEvent(PauseCommand(true))
                }

                // Unlike Release, Stop forgets the resume position before releasing the player.
                Stop -> {
                    clearVideoPlaybackState()
                    videoController.onEvent(ReleaseCommand)
                }

                Release -> videoController.onEvent(ReleaseCommand)
                Mute -> videoController.onEvent(MuteCommand)
                Unmute -> videoController.onEvent(UnmuteCommand)
                Replay -> videoController.onEvent(ReplayCommand)
            }

            is ToggleBookmark -> {
                val story = action.story
                val bookmarkState = BookmarkState(story.sophoraId, action.isBookmarked)
                viewModelScope.launch(block = CoroutineBlock(this, action, null, 20))
                // Only un-bookmarking sends ResumeEvent for the story; bookmarking leaves the
                // player as it is.
                if (!action.isBookmarked) {
                    videoController.onEvent(ResumeEvent(story))
                }
                // Transparency is the inverse of the new bookmark state.
                audioController.setTransparency(!action.isBookmarked)
                viewModelScope.launch {
                    var changed: Boolean
                    // Compare-and-set loop: a copy of the current map is edited and written back
                    // only if no other coroutine replaced the map meanwhile; otherwise it retries
                    // on the fresh map. changed is reset on every pass, so it reflects only the
                    // attempt that succeeded.
                    do {
                        val current = resultState.value
                        val updated = current.toMutableMap()
                        val existing = updated[SophoraId(bookmarkState.id)]
                        changed = false
                        if (existing == null || existing.isBookmarked != bookmarkState.isBookmarked) {
                            updated[SophoraId(bookmarkState.id)] = bookmarkState
                            changed = true
                        }
                    } while (!resultState.compareAndSet(current, updated))
                    // The preference edit runs only when an entry was added or flipped to
                    // bookmarked. Re-sending an unchanged state or un-bookmarking never writes.
                    if (changed && bookmarkState.isBookmarked) {
                        val store = playerRepository.store
                        store.dataStore(store.context).edit(PreferenceEdit(store, null, 1) as suspend (MutablePreferences) -> Unit)
                    }
                }
            }

            is ScreenVisibilityChanged -> {
                // Hidden screens only drop transparency. Visible screens set transparency and then
                // rebuild the bar state, keeping its transparency and setting the second flag to
                // true.
                if (!action.isVisible) {
                    audioController.setTransparency(false)
                    return
                }
                audioController.setTransparency(true)
                audioController.state.update { BottomNavViewData((it as BottomNavViewData).transparency, true) }
            }

            is UpdateBottomBar -> {
                // The reset order is: bookmark overrides, saved position, player. Only then is the
                // first item prepared, taken from the content already shown, because emotionState
                // is restarted last.
                resultState.value = emptyMap()
                clearVideoPlaybackState()
                videoController.onEvent(ResetCommand)
                val content = uiState.value as? HomeScreenContent
                // While uiState is Loading or any non-content state, nothing is prepared after the
                // reset.
                if (content != null) {
                    when (val item = content.items.firstOrNull()) {
                        is StoryItem -> videoController.onEvent(PrepareContentCommand(content = StoryContent(item.story)))
                        is LivestreamItem -> videoController.onEvent(
                            PrepareContentCommand(content = LivestreamContent(item.livestream))
                        )
                        is HtmlEmbedItem, null -> Unit
                    }
                }
                // Restarting the source after the player was prepared means the reloaded page
                // reaches the player only through later Play actions.
                emotionState.startJob()
            }

            is OpenImageGallery -> router.post(
                ImageGalleryRoute(action.images.filterIsInstance<TeaserImage>())
            )

            is OpenArticle -> router.postTarget(
                ArticleDetail(
                    action.articleDetailUrl,
                    action.referrer
                )
            )

            is ContentInFullScreen -> audioController.state.update {
                // The bar state keeps its transparency, and its second flag is the inverse of full
                // screen: entering full screen sets it false.
                BottomNavViewData((it as BottomNavViewData).transparency, !action.isFullScreen)
            }

            is ToggleAudioBookmark -> viewModelScope.launch(block = ActionTask(action, this, null))

            is OpenVideo -> router.postTarget(
                VideoFullScreen(
                    action.title,
                    action.imageUrl,
                    action.videoUrl,
                    false,
                    action.tracking?.filterIsInstance<TrackingType>()
                )
            )

            is DeleteEmotionalReaction -> viewModelScope.launch(block = ActionTask(this, action, null, 1))

            is EmotionalReactionSelected -> viewModelScope.launch(block = DeferredActionTask(this, action, null, 0) as suspend CoroutineScope.() -> Unit)

            is StoryScrollUpdate -> {
                // The id is stored before the restart, so the restarted suggestions load runs
                // after the field already holds the new story id.
                externalId = action.storyId
                suggestionsState.startJob()
            }

            DismissInlineMessage -> viewModelScope.launch(block = SuspendBlock(this, null, 10))

            is OpenEmotionSelector -> router.post(
                EmotionSelectorRoute(
                    action.externalId,
                    action.emotionalReactionCoordinates.x,
                    action.emotionalReactionCoordinates.y
                )
            )

            is OpenMediaDirectly -> if (action.badge != null) {
                // A media item without a badge is ignored and no coroutine is launched.
                viewModelScope.launch(block = DeferredActionTask(this, action, null, 1) as suspend CoroutineScope.() -> Unit)
            }

            is TrackEvent -> configProvider.track(action.trackingEvent)

            is OpenLink -> viewModelScope.launch(block = ActionTask(this, action, null, 3))

            // Setting null re-emits the combined state with no selection.
            CloseEmotionSelection -> emotionSelection.value = null

            is OpenExternalLink -> {
                // The selection is cleared before navigating, so the screen state no longer holds
                // it when the browser opens.
                emotionSelection.value = null
                router.postTarget(ExternalBrowser(action.url))
            }

            is PlayerVisibilityChanged -> videoController.setFlag(action.isVisible)

            is EmotionalReactionResult -> router.post(
                EmotionResultRoute(
                    action.externalId,
                    action.emotionalReactionCoordinates.x,
                    action.emotionalReactionCoordinates.y
                )
            )

            is ResetAudioProgress -> viewModelScope.launch(block = CoroutineBlock(action, this, null, 21))

            is RefreshEmotionalReaction -> viewModelScope.launch(block = ActionTask(this, action, null, 4))

            // The error page's retry loads the home page again.
            RetryHome, RetryNac23Navigation -> emotionState.startJob()
        }
    }
}
