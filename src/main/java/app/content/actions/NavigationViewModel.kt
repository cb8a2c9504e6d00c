/*
 * Turns user actions from the content screens into navigation events, push-channel changes,
 * bookmark writes and audio playback commands, and exposes one combined session state. The init
 * block builds that state from four flows: push subscription data, bookmarked teasers marked with
 * audio progress, debug settings read from a DataStore, and the selected region ids. It also
 * refreshes settings and registers a content observer on two secure settings, shared across live
 * instances through a companion counter. It keeps the push store's permission-denied flag current.
 * handleEvent dispatches each PlayerAction: most branches post to the EventBus, and the rest
 * launch coroutines in viewModelScope.
 */
package app.content.actions

import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audioprogress.AudioProgressItem
import app.audioprogress.PlaybackProgress
import app.bookmark2.ReusableHolder
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import app.bookmark2.observeBookmarkedTeasers
import app.buildinfo.BuildInfo
import flags.FeatureFlag as ConfigHolderType
import app.content2.Article
import app.entities.TeaserMetadata
import de.norrazo.functionality.common.entities.TeaserImage
import app.region.selectedRegionIds
import app.article.ui.execute
import app.article.ui.reset
import app.media2.ExternalId
import app.debug.DebugSettingsHolderType
import app.domain.flow.PushSettingsStore
import app.entities.AudioTeaser
import app.entities.NewsStoryTeaser
import app.entities.TopNewsStoryTeaser
import app.entities.VideoTeaser
import app.events.EventBus
import app.flow3.FlowRunner
import app.flow3.FollowRepository
import app.flow4.ClientHolder
import app.link.ArticleDetail
import app.link.BackLink
import app.link.EpisodeDetail
import app.link.HomeLink
import app.link.PodcastDetail
import app.link.PushChannel
import app.link.VideoFullScreen
import links.DependencyLicenses
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import app.teaser4.TeaserBadgeHandler as NavigationSettings
import app.notifications2.NotificationChannelManager
import app.playback.PlaybackDeleter
import app.playback.PlaybackHolder
import app.provider.ProviderHolderType
import app.push2.PushController
import usecase.Settings2
import share.ShareHandler
import app.sync2.PlayerEvents
import app.sync2.resetIfHeld
import app.sync2.PlayerTracking
import app.tracking2.PushChannelToggled
import audio.player.Active
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import de.norrazo.ui.legal.navigation.LegalDetailRoute
import de.norrazo.ui.tabs.content.bookmarks.BookmarksRoute
import de.norrazo.ui.tabs.content.regions.RegionsRoute
import de.norrazo.ui.video.navigation.VerticalVideosPlayerRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * stateFlowRunner and stateFollowRepository feed only the combined state, while flowRunner and
 * followRepository serve the reload actions. clientShareHandler only supplies buildInfo, and
 * shareHandler tracks channel toggles.
 */
class NavigationViewModel(
    private val pushController: PushController,
    private val settings: Settings2,
    private val notificationChannelManager: NotificationChannelManager,
    private val pushSettingsStore: PushSettingsStore,
    reusableHolder: ReusableHolder,
    debugSettingsHolder: DebugSettingsHolderType,
    stateFlowRunner: FlowRunner,
    stateFollowRepository: FollowRepository,
    configHolder: ConfigHolderType,
    providerHolder: ProviderHolderType,
    private val eventBus: EventBus,
    clientShareHandler: ShareHandler,
    private val navigationSettings: NavigationSettings,
    private val shareHandler: ShareHandler,
    private val flowRunner: FlowRunner,
    private val followRepository: FollowRepository,
    private val teaserBookmarkStore: TeaserBookmarkStore,
    private val teaserBookmarkDeleter: TeaserBookmarkDeleter,
    private val playbackDeleter: PlaybackDeleter,
    private val playerTracking: PlayerTracking,
    private val playerEvents: PlayerEvents,
    private val playbackHolder: PlaybackHolder,
) : ViewModel() {

    /**
     * The cast throws ClassCastException during construction if the handler's clientHolder is not
     * a ClientHolder.
     */
    private val buildInfo: BuildInfo = (clientShareHandler.clientHolder as ClientHolder).client

    private var pendingAction: PushSubscriptionData? = null

    // The collaborators under the names that the settings tab's collectors read.
    val pushSettings: Settings2 get() = settings
    val notifications: NotificationChannelManager get() = notificationChannelManager
    val channelSettings: PushSettingsStore get() = pushSettingsStore
    /**
     * uiState returns the same StateFlow instance as stateFlow, which is assigned in init.
     */
    val uiState: StateFlow<SessionState> get() = stateFlow

    val stateFlow: StateFlow<SessionState>

    /**
     * Holds the last RefreshNotificationStatus job, so a repeated refresh cancels the earlier one
     * before it writes the permission flag.
     */
    private var pendingJob: Job? = null

    /**
     * The counter lives in the companion, so every instance in the process shares it. init
     * increments it, onCleared decrements it, and the observer is unregistered only when it
     * reaches zero.
     */
    private companion object {
        // Number of live view models that rely on the shared settings observer.
        var observerUsers = 0
    }

    init {
        // Pairs the push controller state with the follow repository's value and flattens them
        // into PushSubscriptionData. Because of the == true check, a null or false followed value
        // both map to false.
        val notificationsFlow = combine(
            pushController.combinedState,
            stateFollowRepository.getDataFlow(),
        ) { state, followed -> Pair(state, followed) }
            .map { (state, followed) ->
                PushSubscriptionData(
                    state.canModifyPushInApp, state.channelInitialised, state.breakingNews, state.premiumPush,
                    state.recommendedPush, followed == true, state.hasEverInteractedWithRecommendations,
                    state.recommendationsChannelCreated,
                )
            }

        // Re-emits whenever the bookmark list or the progress table changes. Example: progress for
        // id a at position 0 and id b at 12 gives started = {b}, so an AudioTeaser with externalId
        // b gets hasProgress true and one with a gets false. Entries that are not TeaserMetadata
        // are dropped.
        val bookmarks = combine(
            reusableHolder.primary.observeBookmarkedTeasers(),
            reusableHolder.secondary.database.progressFlow(),
        ) { bookmarkList, progress ->
            // An audio has progress while the store holds a position past its start for its id.
            val started = progress.filter { it.progress.currentPosition > 0 }.mapTo(HashSet()) { it.id }
            (bookmarkList as Collection<*>).filterIsInstance<TeaserMetadata>()
                .map { if (it is AudioTeaser) it.copy(hasProgress = it.externalId in started) else it }
        }

        // Settings are read from the store's preferences DataStore
        val settingsStore = debugSettingsHolder.store
        val settingsData = with(settingsStore) { settingsStore.context.dataStore }.data
        // Each emission of the stored preferences, the current one and every later change, is
        // converted by the store's toDebugSettings.
        val debugSettingsFlow = settingsData.map { settingsStore.toDebugSettings(it) }

        // combine emits only after all four flows have emitted once, so until then collectors see
        // SessionStateEmpty. WhileSubscribed stops the upstream when the last collector leaves and
        // restarts it on the next subscription.
        stateFlow = combine(
            notificationsFlow,
            bookmarks,
            debugSettingsFlow,
            stateFlowRunner.repository.selectedRegionIds(),
        ) { notifications, main, debugSettings, data ->
            SessionData(debugSettings, notifications, main, selectedRegionIds = data)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            SessionStateEmpty,
        )

        // Launched without waiting, so construction finishes before the settings refresh does.
        viewModelScope.launch {
            settings.refresh()
        }

        // Watch the notification access settings until the view model is cleared
        val observer = notificationChannelManager.observer
        val notificationContext = notificationChannelManager.context
        // The count rises for every instance, even when the observer is already registered, so
        // onCleared can tell whether other instances still depend on it.
        observerUsers++
        if (!notificationChannelManager.isRegistered) {
            // notifyForDescendants is false, so only changes to exactly these two URIs reach the
            // observer. The same observer object is registered for both.
            notificationContext.contentResolver.registerContentObserver(
                Settings.Secure.getUriFor("enabled_notification_listeners"),
                false,
                observer,
            )
            notificationContext.contentResolver.registerContentObserver(
                Settings.Secure.getUriFor("enabled_notification_policy_access_packages"),
                false,
                observer,
            )
            notificationChannelManager.isRegistered = true
        }

        // Seeds the permission flag once at startup. The collector below then follows later
        // changes of the app's notification state.
        viewModelScope.launch {
            pushSettingsStore.switchData {
                it.copy(permissionDenied = notificationChannelManager.areNotificationsDisabled())
            }
        }

        // This collection runs until viewModelScope is cancelled when the view model is cleared.
        // An enabled value of false writes permissionDenied as true.
        viewModelScope.launch {
            notificationChannelManager.isAppNotificationEnabledFlow.collect { enabled ->
                pushSettingsStore.switchData {
                    it.copy(permissionDenied = !enabled)
                }
            }
        }
    }

    /**
     * Example: with two instances alive, the first to clear brings the count to 1 and returns; the
     * second brings it to 0 and unregisters.
     */
    override fun onCleared() {
        val manager = notificationChannelManager
        observerUsers--
        // Nothing was registered, another instance already cleaned up, or another instance still uses it.
        if (!manager.isRegistered || observerUsers > 0) {
            return
        }
        // One unregister call removes the observer for both URIs it was registered on.
        manager.context.contentResolver.unregisterContentObserver(manager.observer)
        // Resetting the flag lets a later instance's init register the observer again.
        manager.isRegistered = false
    }

    /**
     * Runs on the caller's thread. Branches that call suspend functions launch in viewModelScope,
     * so they finish after handleEvent returns and are cancelled along with the view model.
     */
    fun handleEvent(event: PlayerAction) {
        when (event) {
            is ChangeSubscriptionEvent -> {
                // Tracking runs before the controller update, so the toggle is recorded even if
                // updateChannel throws.
                viewModelScope.launch {
                    shareHandler.track(
                        PushChannelToggled(
                            event.isSubscribe,
                            event.channel,
                        ),
                    )
                    pushController.updateChannel(event.channel, event.isSubscribe)
                }
            }

            is OpenLegalDetail -> {
                // Without a detail URL, the action behaves like a back navigation.
                if (event.detailUrl != null) {
                    eventBus.post(LegalDetailRoute(event.detailUrl))
                } else {
                    eventBus.postTarget(BackLink)
                }
            }

            OpenHome -> {
                eventBus.postTarget(HomeLink)
            }

            OpenLicenses -> {
                eventBus.postTarget(DependencyLicenses)
            }

            is OpenPushChannelSettings -> {
                eventBus.postTarget(PushChannel(event.channelId))
            }

            RefreshNotificationStatus -> {
                // Cancelling the previous job means that, when refreshes arrive in quick
                // succession, only the latest check writes the flag.
                pendingJob?.cancel()
                pendingJob = viewModelScope.launch {
                    pushSettingsStore.switchData {
                        it.copy(permissionDenied = notificationChannelManager.areNotificationsDisabled())
                    }
                }
            }

            is OpenBookmarks -> {
                eventBus.post(BookmarksRoute)
            }

            is OpenTeaser -> {
                eventBus.postTarget(
                    ArticleDetail(event.detailUrl, TrackingEventReferrer.Favourites),
                )
            }

            is OpenVideo -> {
                // Pausing is skipped unless the player state is Active, then the full-screen video
                // target is posted with isLive false.
                if (playerTracking.getPlaying().value is Active) {
                    playerTracking.pause()
                }
                eventBus.postTarget(
                    VideoFullScreen(
                        event.title,
                        event.imageUrl,
                        event.videoUrl,
                        isLive = false,
                        tracking = event.tracking,
                    ),
                )
            }

            is OpenVerticalVideo -> {
                // Uses the same pause rule as OpenVideo before the vertical player route is posted
                // with the event's single video.
                if (playerTracking.getPlaying().value is Active) {
                    playerTracking.pause()
                }
                eventBus.post(
                    VerticalVideosPlayerRoute(
                        externalId = event.externalId.value,
                        singleVideo = VerticalVideosPlayerRoute.SingleVideoParams(
                            event.title,
                            event.imageUrl,
                            event.videoUrl,
                            event.tracking,
                        ),
                    ),
                )
            }

            NoneAction -> {
                eventBus.post(RegionsRoute)
            }

            is OpenMediaDirectly -> {
                // Without a badge this action does nothing. With one, the badge handler opens its
                // target with a null first argument.
                if (event.badge != null) {
                    viewModelScope.launch {
                        navigationSettings.openBadgeTarget(null, event.images, event.badge, event.topMedium)
                    }
                }
            }

            PrimaryReload -> {
                // Each reload launches its own coroutine, so repeated events can run reloads side
                // by side.
                viewModelScope.launch { flowRunner.reload() }
            }

            SecondaryReload -> {
                viewModelScope.launch { followRepository.reload() }
            }

            NavigateBack -> {
                eventBus.postTarget(BackLink)
            }

            is ToggleBookmark -> viewModelScope.launch {
                val teaser = event.teaser
                if (teaser.isBookmarked) {
                    teaserBookmarkDeleter.execute(ExternalId(teaser.externalId))
                } else {
                    when (teaser) {
                        is NewsStoryTeaser -> {
                            val image = teaser.teaserImage
                            // Prefer the big 16:9 variant, else the largest 16:9 variant available
                            val url = if (image != null) {
                                // Example: with variants for big and a smaller 16:9 key, the big
                                // URL is used. Without big, the 16:9 key with the highest ordinal
                                // wins, and no 16:9 key gives null.
                                image.imageVariants[ImageSize16x9.big]
                                    ?: image.imageVariants.keys.filterIsInstance<ImageSize16x9>()
                                        .maxByOrNull { it.ordinal }?.let { image.imageVariants[it] }
                            } else {
                                null
                            }
                            // A missing topline is stored as an empty string, while Article keeps
                            // the nullable topLine. type is the referrer's toString, and images
                            // keeps only TeaserImage entries.
                            teaserBookmarkStore.execute(
                                externalId = ExternalId(teaser.externalId),
                                title = teaser.title,
                                date = teaser.date,
                                topline = teaser.topLine ?: "",
                                imageUrl = url,
                                detailsUrl = teaser.detailUrl,
                                type = TrackingEventReferrer.Favourites.toString(),
                                shareUrl = teaser.shareUrl,
                                details = Article(
                                    teaser.topLine,
                                    teaser.description,
                                    teaser.badge,
                                    teaser.topMedium,
                                    teaser.images?.filterIsInstance<TeaserImage>(),
                                ),
                            )
                        }

                        is VideoTeaser -> {}
                        is TopNewsStoryTeaser -> {}
                        is AudioTeaser -> {}
                    }
                }
            }

            is OpenAudio -> {
                viewModelScope.launch {
                    // first() reads only the currently stored progress for this id, so a saved
                    // clip is handed over with its stored position.
                    val progress: AudioProgressItem? = playbackHolder.database.progressFlow(event.externalId).first()

                    // When nothing is stored, a new item is built at position 0 with the event's
                    // duration; missing image URL and title become empty strings.
                    playerEvents.setClip(
                        progress
                            ?: AudioProgressItem(
                                id = event.externalId.value,
                                audioUrl = event.audioUrl,
                                imageUrl = event.playerImageUrl ?: "",
                                title = event.title ?: "",
                                subtitle = event.subtitle,
                                progress = PlaybackProgress(event.duration, 0),
                                playbackItemType = event.playbackItemType,
                                tracking = event.tracking?.filterIsInstance<String>(),
                            ),
                    )
                }
            }

            is OpenEpisodeDetail -> {
                // duration is multiplied by 1000L, so the product is a Long and cannot overflow
                // Int (for example, 95 becomes 95000). Missing titles and the teaser image become
                // empty strings, while playerImageUrl stays nullable.
                eventBus.postTarget(
                    EpisodeDetail(
                        episodeId = event.externalId.value,
                        podcastTitle = event.podcastTitle ?: "",
                        podcastSophoraId = event.podcastSophoraId.value,
                        episodeTitle = event.title ?: "",
                        episodeUrl = event.audioUrl,
                        teaserImageUrl = event.imageUrl ?: "",
                        description = event.description,
                        duration = event.duration * 1000L,
                        publicationDate = event.publicationDate,
                        playerImageUrl = event.playerImageUrl,
                        tracking = event.tracking,
                    ),
                )
            }

            is OpenPodcast -> {
                eventBus.postTarget(
                    PodcastDetail(event.podcastId.value),
                )
            }

            is ResetProgress -> {
                // Both steps share one coroutine, so the stored progress is deleted before the
                // player events are reset for the same id.
                viewModelScope.launch {
                    playbackDeleter.reset(ExternalId(event.itemId))
                    playerEvents.resetIfHeld(event.itemId)
                }
            }
        }
    }
}
