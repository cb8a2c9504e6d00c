package app.ui

import android.content.Context
import app.paging.PageItemKind as ContentType
import controls.settle
import app.feed.ui.FeedViewModel
import flows.FlowMapping
import images.ImageListViewModel
import app.batch.MultiStepSuspendLambda as JobBlock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import media.MediaRepository
import news.feed.NewsViewModel as NewsListViewModel
import network.api.DebugHostSelectionInterceptor as SettingsObserver
import ui.slider.ExpansionController as OverlayController
import app.playback2.LayoutState as ControlsVisibility
import app.playback2.BasePlayerView as PlayerView

/**
 * Suspend block selected by [caseId]: the kinds that the app constructs (24, 22, 21, 20, 7, 5), as
 * app/ui/SuspendTask.kt holds them (that file, whose other kinds copy library internals, stays out
 * of the build).
 */
class SuspendTask(private val captured: Any?, private val caseId: Int) : suspend (Any?) -> Any? {
    constructor(captured: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(captured, caseId)

    override suspend fun invoke(input: Any?): Any? {
        return when (caseId) {
            24 -> { captured as NewsListViewModel; val session = captured.session; (session.A as MediaRepository).updates(true).collect(TaskCollector(6, session, ContentType.NEWS_LIST)); Unit }
            22 -> { captured as OverlayController; val s = captured.animationState.offset.current(); captured.animationState.settle(ControlsVisibility.HIDDEN, s); Unit }
            21 -> { captured as ImageListViewModel; val session = captured.session; (session.A as MediaRepository).updates(true).collect(TaskCollector(6, session, ContentType.IMAGE)); Unit }
            20 -> { captured as SettingsObserver; val store = captured.debugSettings; val context: Context = store.context; FlowMapping(with(store) { context.dataStore }.data, store, 3).collectLatest(JobBlock(captured, null, 13) as suspend (Any?) -> Unit); Unit }
            7 -> { captured as FeedViewModel; captured.pushHandler.setPushEnabled(true); Unit }
            // UI is unhidden only after 500 ms, and before the player command runs.
            5 -> { captured as PlayerView; delay(500); captured.setForceUIHidden(false); captured.runPlayerCommand("viewCtrl.setOut", ""); Unit }
            // No other kind is constructed by the app's code.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
