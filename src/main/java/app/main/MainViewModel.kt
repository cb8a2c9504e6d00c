/*
 * Builds the main app state by merging preference stores, push and account state, a consent flag
 * and news settings into one ui state flow, and handles the app's top-level actions. The init
 * block starts two background jobs and wires every source into a combined flow whose latest value
 * is transformed into the ui state, starting from LoadingState and collected only while
 * subscribed. refreshData records one app open in three stores before looking at push state.
 * handleAction turns actions and launch intents into navigation, tracking or a refresh.
 */
package app.main

import app.ui.h4_2
import app.push2.PushController as AccountRepository
import share.ShareHandler as EventTracker
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.Intent
import app.bottombar.ScopedJobHolder as ConsentController
import app.bottombar.BottomNavStateHolder as StatusSource
import device.DeviceInfoProvider
import usecase.Settings2 as Holder
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import de.norrazo.ui.webview.navigation.WebViewRoute
import velvevio.ObservedFlow
import flowtransforms.CombineTransform
import flowtransforms.MappedFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import link.LinkTarget
import navigation.DeepLinkParser
import news.NewsSettingsCombine
import campaign.check.ValueHolder as NewsSettingsUseCase
import newsstore.NewsSettingsFlow
import push2.PushChannel
import app.notifications2.NotificationChannelManager as SettingsStore
import push.PushTokenStore as PushIntentTracker
import app.weltero.SwitchingFlowCollector as PushSettingsFlow
import app.weltero.PushSettings as PushSettingsRepository
import app.push.PushInitializer
import playback.PlayerViewModel
import app.pager.PrefCounterJob as SettingsEdit
import app.pager.PagerCollector as SettingsFlow
import app.pager.SettingsRepository
import app.teaser.flow.TopNewsPreferences as LocalStore
import app.teaser.flow.IncrementCounter as LocalStoreEdit
import app.batch.MultiStepSuspendLambda as SuspendTask
import androidx.datastore.preferences.core.MutablePreferences
import app.events.EventBus
import app.tracking2.PushOpened as PushOpenedEvent
import uistate.LoadingState
import app.flow3.FlowRunner as SettingsAccess
import app.flow3.FollowRepository as TrackingSettings

/**
 * Many constructor values are only read in init to build flows; those kept as properties are used
 * by refreshData and handleAction, and are reachable from the jobs and transforms that receive
 * this view model.
 */
class MainViewModel(
    statusSource: StatusSource,
    startupSettings: SettingsAccess,
    onboardingSettings: SettingsAccess,
    val navigationService: Holder,
    val repository: SettingsRepository,
    settingsSource: TrackingSettings,
    pushStateHolder: Holder,
    pushSettings: PushSettingsRepository,
    val userSession: AccountRepository,
    val settingsStore: SettingsStore,
    val trackingService: TrackingSettings,
    val consentState: ConsentController,
    val pushState: NewsSettingsUseCase,
    val contentState: NewsSettingsUseCase,
    val deviceInfoProvider: DeviceInfoProvider,
    val configStore: SettingsAccess,
    val navigator: EventBus,
    val playerCommands: PlayerViewModel,
    val intentParser: EventTracker,
    val pushChannels: PushIntentTracker,
    val deepLinkHandler: DeepLinkParser,
) : ViewModel() {

    val uiState: StateFlow<Any?>

    init {
        viewModelScope.launch(block = MainViewModelJob(this, null, 0))
        // The cancelled flag is reset before the consent job starts, so the combined state below
        // starts from not cancelled.
        consentState.cancelled.update { false }
        // This job runs in the controller's own scope rather than viewModelScope and is kept in
        // the controller's job field.
        consentState.job = consentState.scope.launch(block = h4_2(consentState, null, 4))
        val settingsRepository = settingsSource.source
        // Two readers of the same tracking settings store feed one transform; it emits only once
        // both have produced a value.
        val startupFlow = combine(
            SettingsFlow(settingsRepository.dataStore(settingsRepository.context).data, settingsRepository, 9),
            SettingsFlow(settingsRepository.dataStore(settingsRepository.context).data, settingsRepository, 10),
            CombineTransform(3, null, 2),
        )
        // Throws ClassCastException if the holder's value is not the push initializer.
        val pushFlow = (pushStateHolder.value as PushInitializer).model.state
        // The push-related state is deduplicated before ObservedFlow wraps it, so an emission from
        // any of the four sources that leaves the combined value unchanged does not pass through
        // again.
        val observedFlow = ObservedFlow(
            combine(
                startupFlow,
                pushFlow,
                PushSettingsFlow(pushSettings.dataStore(pushSettings.context).data, pushSettings, 4),
                userSession.combinedState,
                MainPushTransform(this, null),
            ).distinctUntilChanged(),
            SuspendTask(this, null, 9),
            11,
        )
        // Three readers of the shared settings repository plus account and tracking state;
        // MainSettingsTransform receives this view model to build each value.
        val settingsFlow = combine(
            SettingsFlow(repository.dataStore(repository.context).data, repository, 11),
            SettingsFlow(repository.dataStore(repository.context).data, repository, 12),
            SettingsFlow(repository.dataStore(repository.context).data, repository, 5),
            userSession.combinedState,
            trackingService.observe(),
            MainSettingsTransform(this, null),
        )
        val startupRepository = startupSettings.repository
        val onboardingRepository = onboardingSettings.repository
        val newsSource = contentState
        val newsStore = newsSource.config
        // Both readers come from contentState's config store; pushState's store is the one
        // refreshData edits.
        val newsFlow = combine(
            NewsSettingsFlow(newsStore.dataStore(newsStore.context).data, newsStore, 1),
            NewsSettingsFlow(newsStore.dataStore(newsStore.context).data, newsStore, 0),
            NewsSettingsCombine(3, null, 0),
        )
        val configRepository = configStore.repository
        // Eight sources in this order: bottom navigation status, the startup reader, the mapped
        // onboarding reader, the observed push state, the settings state, the consent flag, news
        // settings and one config reader.
        val combined = CombinedFlow(
            arrayOf(
                statusSource.stateFlow,
                SettingsFlow(startupRepository.dataStore(startupRepository.context).data, startupRepository, 16),
                MappedFlow(
                    3,
                    SettingsFlow(onboardingRepository.dataStore(onboardingRepository.context).data, onboardingRepository, 14),
                ),
                observedFlow,
                settingsFlow,
                consentState.cancelled.asStateFlow(),
                newsFlow,
                SettingsFlow(configRepository.dataStore(configRepository.context).data, configRepository, 4),
            ),
            0,
        )
        // transformLatest cancels the work for an older combined value as soon as a newer one
        // arrives, so only the latest value's result is emitted; stateIn shows LoadingState until
        // then and runs the chain only while uiState has subscribers.
        uiState = combined
            .transformLatest(MainViewModelJob(this, null, 2))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), LoadingState)
    }

    // Counts one app open: the beta popup's app starts, the top news hint's app opens and the push
    // prompt's, then the recommendations prompt's if the push state asks for it.
    suspend fun refreshData() {
        // Each edit suspends until it is written, so the three counts finish in order before the
        // push state is read.
        val newsStore = pushState.config
        // Nothing is caught here, so a failing write ends refreshData before the later counts run.
        newsStore.dataStore(newsStore.context).edit(SuspendTask(newsStore, null, 14) as suspend (MutablePreferences) -> Unit)
        val localStore = navigationService.value as LocalStore
        localStore.dataStore(localStore.context).edit(LocalStoreEdit(localStore, null, 0) as suspend (MutablePreferences) -> Unit)
        repository.dataStore(repository.context).edit(SettingsEdit(repository, null, 0) as suspend (MutablePreferences) -> Unit)
        // The push state read below happens at least 500 ms after the last of the three writes.
        delay(500L)
        // first() reads the current push state only. With notifications neither allowed nor any
        // push channel on, the recommendations prompt's app opens stay as they are.
        val accountState = userSession.combinedState.first()
        if (!accountState.canModifyPushInApp && !accountState.channelInitialised) {
            return
        }
        // Runs when either flag is true; e.g. push allowed in app with no channel set up still
        // counts.
        repository.dataStore(repository.context).edit(SettingsEdit(repository, null, 1) as suspend (MutablePreferences) -> Unit)
    }

    fun handleAction(action: PushAction) {
        when (action) {
            // Each refresh starts its own coroutine in viewModelScope, so quick repeated refreshes
            // can overlap.
            RefreshAction -> viewModelScope.launch(block = MainViewModelJob(this, null, 1))
            is OpenUrl -> navigator.post(WebViewRoute(action.url))
            is TrackEvent -> intentParser.track(action.data)
            is HandleIntent -> {
                val intent: Intent = action.intent
                var target: LinkTarget? = null
                val intentUrl = intent.getStringExtra("details")
                // Taken only when details holds a string, since intentUrl must be non-null;
                // push_service without details does not enter this branch.
                if ((intent.hasExtra("push_service") || intent.hasExtra("details")) && intentUrl != null) {
                    // A missing channel id becomes an empty string, which matches no case and
                    // gives a null channel.
                    val channelId = intent.getStringExtra("channel_id") ?: ""
                    val pushChannel = when {
                        // The app's channel ids carry the backend's suffix ("-prod"), so these match by part.
                        channelId.contains("breaking-news-channel", ignoreCase = true) -> PushChannel.BreakingNewsChannel
                        channelId.contains("premium-push-channel", ignoreCase = true) -> PushChannel.PremiumChannel
                        channelId.contains("personalized-push-channel", ignoreCase = true) -> PushChannel.RecommendedPushChannel
                        // Exact ids are checked after the partial matches; e.g.
                        // "breaking-news-channel-prod" stops at the first line and gives
                        // BreakingNewsChannel.
                        channelId == "ts4_breakingNews" -> PushChannel.BreakingNewsChannel
                        channelId == "ts4_premiumPush" -> PushChannel.PremiumChannel
                        channelId == "ts4_recommendedPush" -> PushChannel.RecommendedPushChannel
                        else -> null
                    }
                    // A null channel tracks as "Unknown" below and navigates with the Default
                    // referrer.
                    val pushReferrer: TrackingEventReferrer = when (pushChannel) {
                        PushChannel.BreakingNewsChannel -> TrackingEventReferrer.BreakingPush
                        PushChannel.PremiumChannel -> TrackingEventReferrer.PremiumPush
                        PushChannel.RecommendedPushChannel -> TrackingEventReferrer.PersonalizedPush
                        else -> TrackingEventReferrer.Default
                    }
                    pushChannels.tracker.track(PushOpenedEvent(intentUrl, pushChannel?.trackingName ?: "Unknown"))
                    // With a push target set, the intent data is neither read nor cleared for this
                    // intent.
                    target = LinkTarget(intentUrl, pushReferrer)
                }
                if (target == null) {
                    // Deep link carried in the intent data, consumed once.
                    val deepLinkHandled: LinkTarget? = run {
                        val uri = intent.data
                        if (uri != null) {
                            val referrerString = intent.getStringExtra("tracking_event_referrer")
                            // A missing referrer extra, or one that does not decode as a
                            // TrackingEventReferrer, falls back to Default instead of failing.
                            val referrer: TrackingEventReferrer = try {
                                referrerString?.let {
                                    Json.decodeFromString(
                                        TrackingEventReferrer.serializer(),
                                        it,
                                    )
                                } ?: TrackingEventReferrer.Default
                            } catch (e: Exception) {
                                TrackingEventReferrer.Default
                            }
                            // Clearing the data means handling the same intent again finds no deep
                            // link and posts nothing, unless it carries a push.
                            intent.data = null
                            LinkTarget(uri.toString(), referrer)
                        } else {
                            null
                        }
                    }
                    target = deepLinkHandled
                }
                // At most one target is posted per intent: the push one if present, else the deep
                // link; with neither, nothing is posted.
                if (target != null) navigator.postTarget(deepLinkHandler.parse(target))
            }
        }
    }

}
