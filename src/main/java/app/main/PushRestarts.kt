/*
 * Each restart class captures at construction every argument of one composable call and, when
 * invoked with a Composer, repeats that call with those captured values. The Int handed to invoke
 * is ignored. The stored changed value is reused with its lowest bit set, so 6 becomes 7 and 7
 * stays 7. These objects hold no mutable state and can be run any number of times.
 */
package app.main

import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import app.screen.PushNotificationsDialogUiState
import app.bottombar.BottomNavViewData as AppConfig
import app.screen.PushDialogEvent as PushNotificationsDialogEvent
import dev.chrisbanes.haze.HazeState
import internals.ComposableLambdaImpl
import io.AudioItemEvent as PushType
import io.TopicItemEvent as StartMode
import app.main.MainViewModel
import app.events.EventBus as LaunchRequest
import app.events.DeepLinkIntentFactory as LaunchHandler
import androidx.compose.ui.Alignment
import app.sync2.PlayerEvents as Tracker
import app.sync2.PlayerTracking as TrackingContext

/*
 * The restart blocks of this package's composables: each runs its composable again with the
 * arguments of the pass that it was made in, and with the force bit set so that the body runs.
 */

/** Runs [BottomNavigationBar] again. */
class BottomBarRecompose(
    private val items: List<*>,
    private val currentDestination: NavDestination?,
    private val isOverlay: Boolean,
    private val forceHide: Boolean,
    private val hazeState: HazeState,
    private val controller: BottomBarController,
    private val onItemSelected: (Any?) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Arguments go back in the order the constructor took them, with the composer placed just
     * before the changed bits; a pass stored with changed 0 reruns with 1.
     */
    override fun invoke(composer: Composer, ignored: Int) = BottomNavigationBar(
        items, currentDestination, isOverlay, forceHide, hazeState, controller, onItemSelected, modifier, composer, changed or 1,
    )
}

/** Runs [PushNotificationsScreen] again. */
class PushNotificationsScreenRecompose(
    private val uiState: LaunchRequest,
    private val topicsState: LaunchHandler,
    private val deeplinkState: AppConfig?,
    private val pushNotificationScreenActions: Tracker,
    private val rateUsActions: StartMode,
    private val pushDialogActions: TrackingContext,
    private val showBanner: Boolean,
    private val showRateUsDialog: Boolean,
    private val showPushDialog: Boolean,
    private val pushType: PushType,
    private val updateStatusBarColor: (Any?) -> Unit,
    private val lifecycleEvents: MainViewModel?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * All twelve captured values are passed in constructor order; a null lifecycleEvents stays
     * null on the rerun.
     */
    override fun invoke(composer: Composer, ignored: Int) = PushNotificationsScreen(
        uiState, topicsState, deeplinkState, pushNotificationScreenActions, rateUsActions, pushDialogActions, showBanner,
        showRateUsDialog, showPushDialog, pushType, updateStatusBarColor, lifecycleEvents, composer, changed or 1,
    )
}

/**
 * Runs a section of the push settings again: [kind] 0 the topics, 1 the recommendations, any other
 * the dialog's content.
 */
class PushSectionRecompose(
    private val uiState: PushNotificationsDialogUiState,
    private val onEvent: (PushNotificationsDialogEvent) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The kind is fixed at construction, so one instance always reruns the same section; a kind
     * such as 2 or -1 falls to the dialog content.
     */
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        // The three targets take the same five arguments, which is what lets one class serve them
        // all.
        0 -> PushNotificationTopicSettings(uiState, onEvent, modifier, composer, changed or 1)
        // The nullable modifier is passed on as stored, null included.
        1 -> PushNotificationRecommendations(uiState, onEvent, modifier, composer, changed or 1)
        else -> PushNotificationsDialogContent(uiState, onEvent, modifier, composer, changed or 1)
    }
}

/** Runs [PushNotificationCard] again. */
class SettingsCardRecompose(
    private val modifier: Modifier?,
    private val verticalArrangement: VerticalArrangement?,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val contentPadding: PaddingValues?,
    private val content: ComposableLambdaImpl,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only changed gets the bit; defaults is passed unchanged, so a stored 4 and 15 rerun as 5 and
     * 15.
     */
    override fun invoke(composer: Composer, ignored: Int) = PushNotificationCard(
        modifier, verticalArrangement, horizontalAlignment, contentPadding, content, composer, changed or 1, defaults,
    )
}
