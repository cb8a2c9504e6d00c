package app.settings5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.constants.CrashlyticsReporter
import app.events.EventBus
import app.flow3.FlowRunner
import app.flow3.FollowRepository
import app.main.CombinedFlow
import app.pager.PagerCollector as SettingsValueFlow
import app.pager.PagerCollector
import tasks.BundleTask
import app.push2.PushController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * Parameters without val are not kept as properties, so they can only be used in initializers such
 * as combinedState.
 */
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
     * stateSource is the last flow fed into combinedState, so assigning it produces a new combined
     * state while there is a subscriber.
     */
    val stateSource = MutableStateFlow<Any>(DisplayListStyle)

    // Combines the stored preference flows and the local state into one state for the UI.
    val combinedState = CombinedFlow(
        arrayOf<Flow<*>>(
            SettingsValueFlow(pageCount.runFlowOnce.getSettingsPrefs2(pageCount.runFlowOnce.context).data, pageCount.runFlowOnce, 16),
            SettingsValueFlow(contentPrefs.runFlowOnce.getSettingsPrefs2(contentPrefs.runFlowOnce.context).data, contentPrefs.runFlowOnce, 14),
            refreshTrigger.getDataFlow(),
            SettingsValueFlow(mediaPrefs.settingsRepository.getSettingsPrefs2(mediaPrefs.settingsRepository.context).data, mediaPrefs.settingsRepository, 15),
            SettingsValueFlow(layoutPrefs.runFlowOnce.getSettingsPrefs2(layoutPrefs.runFlowOnce.context).data, layoutPrefs.runFlowOnce, 18),
            SettingsValueFlow(playbackPrefs.settingsRepository.getSettingsPrefs2(playbackPrefs.settingsRepository.context).data, playbackPrefs.settingsRepository, 3),
            SettingsValueFlow(downloadPrefs.settingsRepository.getSettingsPrefs2(downloadPrefs.settingsRepository.context).data, downloadPrefs.settingsRepository, 1),
            SettingsValueFlow(languagePrefs.runFlowOnce.getSettingsPrefs2(languagePrefs.runFlowOnce.context).data, languagePrefs.runFlowOnce, 4),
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
     * Setting stateSource to a value it already equals emits nothing, because MutableStateFlow
     * skips equal values. If the caller is cancelled during the 500 ms delay, the reset never
     * happens.
     */
    suspend fun delayThenUpdate() {
        delay(500)
        stateSource.value = DisplayListStyle
    }
}
