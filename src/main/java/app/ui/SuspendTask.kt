/*
 * SuspendTask is one suspend function object whose action is picked by the integer caseId given at
 * construction. invoke casts the captured object to the type its case expects and runs one step on
 * it: an emit, a flow collection, an animation, a delayed callback, or a scroll. Most cases return
 * Unit, but cases 19, 12 and 8 return values read from flows. Cases 9 and 11 use the index stored
 * by the index constructor. Any caseId without a branch falls into a loop that never returns and
 * writes the MutableState every 500 ms.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import action.SuspendBlock
import android.content.Context
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.datastore.preferences.core.Preferences
import concurrency.runIn
import config.ConfigRepository
import app.paging.PageItemKind as ContentType
import controls.settle
import app.feed.ui.FeedViewModel
import filters.StateFilter
import flows.FlowMapping
import flows.FlowStage
import idle.IdleTimer
import images.ImageListViewModel
import app.batch.MultiStepSuspendLambda as JobBlock
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import media.MediaRepository
import news.feed.NewsViewModel as NewsListViewModel
import app.notifications2.NotificationChangeType as NotificationEvent
import app.notifications2.NotificationSettingsChange as NotificationStatus
import app.notifications2.NotificationChannelManager as NotificationStatusMonitor
import network.api.DebugHostSelectionInterceptor as SettingsObserver
import ui.slider.ExpansionController as OverlayController
import app.playback2.LayoutState as ControlsVisibility
import app.playback2.BasePlayerView as PlayerView
import preferences.PreferencesViewModel
import prefs.PreferencesStore
import pushsettings.PushSettingsUpdate
import refresh.Refresher
import screen.ScreenState
import app.push.PushSdk
import signal.SignalSource
import snapshots.SnapshotRead
import app.home.StoryDetailViewModel
import timer.TimeoutTask

/** Suspend block selected by [caseId]; [state] holds the captured index used by the scroll cases. */
class SuspendTask(private val captured: Any?, private val caseId: Int) : suspend (Any?) -> Any? {
    /**
     * Defaults to 0, so cases 9 and 11 target index 0 unless the index constructor overwrote it.
     */
    private var state = 0

    /**
     * The continuation argument is discarded; only captured and caseId are kept.
     */
    constructor(captured: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(captured, caseId)

    constructor(captured: z.d2_2, index: Int, caseId: Int) : this(captured, caseId) {
        state = index
    }

    /**
     * Each branch's cast smart-casts captured. If caseId does not match captured's real type, a
     * ClassCastException is thrown before any work. The input argument is never read.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (caseId) {
            // The update is handed to runIn with a context built from the settings object's own
            // dispatcher.
            28 -> { captured as PreferencesViewModel; val settings = captured.pushHandler.settings; runIn(settings.contextOf(settings.dispatcher), PushSettingsUpdate(settings, true, null, 2)); Unit }
            // The enabled flag is read once, and the emitted status pairs that flag with its
            // matching event type.
            27 -> { captured as NotificationStatusMonitor; val enabled = captured.notificationManager.areNotificationsEnabled(); val type = if (enabled) NotificationEvent.APP_NOTIFICATIONS_ENABLED else NotificationEvent.APP_NOTIFICATIONS_DISABLED; captured.events.emit(NotificationStatus(enabled, type)); Unit }
            // Any throwable from starting the session is logged. The task then ends with Log.e's
            // return value instead of Unit.
            26 -> { captured as r5.r0_2; val request = r5.c_2(captured.b); try { captured.a(request) } catch (e: Throwable) {
                return Log.e("GlanceRemoteViewService", "Error when trying to start session for list items", e)
            }; Unit }
            // The one-second wait comes first, so cancelling during it skips everything. After it,
            // dismissal and job cancellation tolerate nulls, and onTimeout always runs last.
            25 -> { delay(1000); captured as IdleTimer; captured.popup?.dismiss(); captured.job?.cancel(null); captured.onTimeout(); Unit }
            // This suspends until the updates flow completes. It differs from case 21 only in the
            // content kind passed to the collector.
            24 -> { captured as NewsListViewModel; val session = captured.session; (session.A as MediaRepository).updates(true).collect(TaskCollector(6, session, ContentType.NEWS_LIST)); Unit }
            23 -> { captured as o2.m0_2; val handler: PointerInputEventHandler = captured.Q; with(handler) { captured.invoke() }; Unit }
            // The settle starts from the current offset and heads toward HIDDEN.
            22 -> { captured as OverlayController; val s = captured.animationState.offset.current(); captured.animationState.settle(ControlsVisibility.HIDDEN, s); Unit }
            21 -> { captured as ImageListViewModel; val session = captured.session; (session.A as MediaRepository).updates(true).collect(TaskCollector(6, session, ContentType.IMAGE)); Unit }
            // collectLatest cancels the block still running for an older mapped value as soon as a
            // newer one arrives.
            20 -> { captured as SettingsObserver; val store = captured.debugSettings; val context: Context = store.context; FlowMapping(with(store) { context.dataStore }.data, store, 3).collectLatest(JobBlock(captured, null, 13) as suspend (Any?) -> Unit); Unit }
            // Returns an empty map when the store's flow completes without emitting.
            19 -> { captured as PreferencesStore; val preferences: Preferences? = captured.dataStore.data.firstOrNull(); preferences?.asMap() ?: emptyMap() }
            18 -> { captured as m0.t0_2; captured.a.a.collect(TaskCollector(8, s.d0_2(), captured)) }
            17 -> { captured as v0.g_2; coroutineScope(JobBlock(captured, null, 25) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?); Unit }
            // Loads only when no value is cached, so repeated runs skip the load.
            16 -> { captured as ConfigRepository; if (captured.current.value == null) captured.load(); Unit }
            15 -> { captured as Refresher; captured.refresh(); Unit }
            14 -> { captured as SignalSource; (captured.events as MutableSharedFlow<Boolean>).emit(true); Unit }
            // The spring stops the animation once the value is within 0.5 of 0.
            13 -> { captured as v0.j_2; (captured.B as AnimationState<Float, AnimationVector1D>).animateTo(0.0f, spring(stiffness = 400.0f, visibilityThreshold = 0.5f), true); Unit }
            12 -> { captured as ScreenState; FlowStage(app.ui3.t_2.J(SnapshotRead(captured, 0)), 4).first() }
            // The animator m is reset when position.b.h() differs from state or position.c.h() is
            // nonzero. For example, with state 3 and values 3 and 0 the reset is skipped.
            // position.a(state, 0) runs either way.
            11 -> { captured as g0.v_2; val position = captured.d; if (position.b.h() != state || position.c.h() != 0) { val animator = captured.m; animator.e(); animator.b = null; animator.c = -1; captured.a_3 }; position.a(state, 0); position.e = null; captured.j?.l(); Unit }
            10 -> { captured as StoryDetailViewModel; captured.subscriptionHandler.setSubscribed(true); Unit }
            // Jumps without animation, so with state 5 item 5 becomes the first visible item.
            9 -> { captured as LazyListState; captured.scrollToItem(state); Unit }
            // Suspends until the filter accepts a state and returns it. It throws
            // NoSuchElementException if the flow ends first.
            8 -> { captured as PushSdk; captured.state.first(StateFilter(2, null, 10)) }
            7 -> { captured as FeedViewModel; captured.pushHandler.setPushEnabled(true); Unit }
            6 -> { captured as SuspendBlock; captured.invoke(); Unit }
            // Waits half a second, then shows the UI again before sending the command with an
            // empty argument.
            5 -> { captured as PlayerView; delay(500); captured.setForceUIHidden(false); captured.runPlayerCommand("viewCtrl.setOut", ""); Unit }
            // The cancel only happens if this coroutine survives the three-second wait.
            4 -> { delay(3000); captured as TimeoutTask; captured.cancel(); Unit }
            3 -> { captured as SuspendAction; captured.invoke(); Unit }
            2 -> { captured as EventHost; captured.eventBus.events.collect(TaskCollector(1, kotlin.jvm.internal.y_2(), captured)) }
            1 -> { (captured as Animatable<Float, AnimationVector1D>).animateTo(0.0f); Unit }
            // Animates progress back to 0 with the default animation spec.
            0 -> { captured as BackCallback; captured.progress.animateTo(0.0f); Unit }
            else -> { delay(500); while (true) { (captured as MutableState).setValue(lw.f_2.a.q()); delay(500) } }
        }

    }
}
