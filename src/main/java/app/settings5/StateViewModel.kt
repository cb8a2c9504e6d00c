/*
 * Holds the settings tab's state and turns its events into preference writes and reaction resets.
 * Eight preference flows, a followed flow, a notification preference flow and the local
 * stateSource are joined by CombinedFlow into combinedState. That state is shared while subscribed
 * and starts from InitialState. onEvent handles two events itself and maps nine switch events to a
 * case number, which a SuspendWorker launched in viewModelScope uses to write the matching store.
 * The new value then comes back through combinedState, while stateSource carries short-lived
 * results such as the reset outcome.
 */
package app.settings5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.constants.CrashlyticsReporter
import app.events.EventBus
import app.flow3.FlowRunner
import app.flow3.FollowRepository
import app.main.CombinedFlow
import app.main.observe
import app.pager.PagerCollector as SettingsValueFlow
import app.pager.PagerCollector
import tasks.BundleSource
import tasks.BundleTask
import app.article.ui.deleteAll
import de.norrazo.ui.webview.navigation.WebViewRoute
import kotlinx.coroutines.CancellationException
import loaders.LoadFailure
import app.push2.PushController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StateViewModel(
    pageCount: FlowRunner,
    val userPages: FlowRunner,
    contentPrefs: FlowRunner,
    val filterState: FlowRunner,
    refreshTrigger: FollowRepository,
    val reactionsFlow: FollowRepository,
    val searchQuery: FlowRunner,
    val pagerCollector: BundleTask,
    mediaPrefs: FollowRepository,
    val loadingState: FollowRepository,
    layoutPrefs: FlowRunner,
    val pageSizeConfig: FlowRunner,
    playbackPrefs: FollowRepository,
    val errorState: FollowRepository,
    downloadPrefs: FollowRepository,
    val sortOrder: FollowRepository,
    languagePrefs: FlowRunner,
    val retryTrigger: FlowRunner,
    notificationPrefs: FollowRepository,
    val hideSettingsPrefs: FollowRepository,
    crashConfig: CrashlyticsReporter,
    val dispatcherHolder: EventBus,
    val channelPush: PushController,
) : ViewModel() {

    /**
     * Starts as DisplayListStyle and is the last input of combinedState, so each value set here
     * shows up in the UI state; resetEmotionalReactions writes its outcome here and
     * delayThenUpdate puts the default back.
     */
    val stateSource = MutableStateFlow<Any>(DisplayListStyle)

    // Combines the stored preference flows and the local state into one state for the UI.
    val combinedState = CombinedFlow(
        arrayOf<Flow<*>>(
            SettingsValueFlow(pageCount.repository.getSettingsPrefs2(pageCount.repository.context).data, pageCount.repository, 16),
            SettingsValueFlow(contentPrefs.repository.getSettingsPrefs2(contentPrefs.repository.context).data, contentPrefs.repository, 14),
            refreshTrigger.getDataFlow(),
            SettingsValueFlow(mediaPrefs.source.getSettingsPrefs2(mediaPrefs.source.context).data, mediaPrefs.source, 15),
            SettingsValueFlow(layoutPrefs.repository.getSettingsPrefs2(layoutPrefs.repository.context).data, layoutPrefs.repository, 18),
            SettingsValueFlow(playbackPrefs.source.getSettingsPrefs2(playbackPrefs.source.context).data, playbackPrefs.source, 3),
            SettingsValueFlow(downloadPrefs.source.getSettingsPrefs2(downloadPrefs.source.context).data, downloadPrefs.source, 1),
            SettingsValueFlow(languagePrefs.repository.getSettingsPrefs2(languagePrefs.repository.context).data, languagePrefs.repository, 4),
            notificationPrefs.observe(),
            stateSource,
        ),
        2
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        InitialState
    )

    /**
     * Waits 500 ms before restoring DisplayListStyle, so a reset result stays visible for about
     * half a second; if the coroutine is cancelled during the delay, delay throws and the result
     * is left in place.
     */
    suspend fun delayThenUpdate() {
        delay(500)
        stateSource.value = DisplayListStyle
    }

    /**
     * Takes back the reader's emotional reactions at the reaction server; the result shows through
     * [stateSource] until [delayThenUpdate] returns it to [DisplayListStyle].
     */
    private suspend fun resetEmotionalReactions() {
        stateSource.value = try {
            // Deletes through a BundleSource built from the injected task's bundle and kind; any
            // exception other than cancellation becomes an EmotionalReactionsResetError that wraps
            // a LoadFailure.
            BundleSource(pagerCollector.bundle, pagerCollector.kind).deleteAll()
            ResetSuccess
        } catch (e: CancellationException) {
            // Rethrown so that the Exception catch below does not swallow it, which means
            // cancelling the scope stops the reset instead of reporting it as an error.
            throw e
        } catch (e: Exception) {
            EmotionalReactionsResetError(LoadFailure(e))
        }
        // Runs after either outcome, so success and error are cleared in the same way.
        delayThenUpdate()
    }

    /**
     * Hands a settings change of the settings tab to a SuspendWorker in the view model's scope,
     * its case chosen by the change's type; the store's new value reaches [combinedState]. The
     * reactions' reset runs in the view model's scope; a link of the privacy text opens in the web
     * view.
     */
    fun onEvent(event: SettingsTabScreenEvent) {
        // Returns for the two events that are not routed to SuspendWorker; every other event falls
        // through to the case mapping below.
        when (event) {
            SettingsItem -> {
                viewModelScope.launch { resetEmotionalReactions() }
                return
            }
            is OnUrlClick -> {
                dispatcherHolder.post(WebViewRoute(event.url))
                return
            }
        }
        // The number picks the branch in SuspendWorker.run, so this order must match that when;
        // for example, SwitchTheme yields 2, and branch 2 casts back to SwitchTheme and reads its
        // theme. Events outside these nine are ignored.
        val case = when (event) {
            is SwitchTracking -> 0
            is SwitchExtraFontScale -> 1
            is SwitchTheme -> 2
            is SwitchStartDestination -> 3
            is SwitchPersonalization -> 4
            is SwitchStoryAutoStart -> 5
            is SwitchVideoQuality -> 6
            is SwitchExternalContent -> 7
            is SwitchCrashReporting -> 8
            else -> return
        }
        // Each change runs in its own coroutine in viewModelScope and is cancelled with the view
        // model; the event is passed as ComposeRuntimeConstants, the type SuspendWorker takes, and
        // is cast back there according to the case.
        viewModelScope.launch { SuspendWorker(this@StateViewModel, event as ComposeRuntimeConstants, case).run(this) }
    }
}
