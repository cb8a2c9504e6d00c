/*
 * Four function objects, each holding every argument of one push-settings composable call,
 * including its change flags and, for two of them, its defaults mask. Invoking one with a composer
 * replays that call, changing only the lowest change bit; the Int that invoke receives plays no
 * part.
 */
package material

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.main.PushNotificationTopicSettingItem
import app.main.PushNotificationsDialog
import app.main.PushNotificationsDialogHost
import app.main.PushNotificationsDialogViewModel
import app.main.TabbedPager
import app.screen.PushNotificationsDialogUiState
import com.google.android.gms.internal.measurement.f5_2
import app.screen.PushDialogEvent as PushNotificationsDialogEvent
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.CoroutineScope

/*
 * The restart blocks of the push settings' composables: each runs its composable again with the
 * arguments of the pass that it was made in, and with the force bit set so that the body runs.
 */

/** Runs [TabbedPager] again. */
class PagerRecompose(
    private val pagerState: PagerState,
    private val hazeState: HazeState,
    private val coroutineScope: CoroutineScope,
    private val scrollBehavior: ScrollBehavior,
    private val showScrim: Boolean,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The defaults mask goes through unchanged, so arguments left to their defaults stay so. For
     * example, changed 0b100 becomes 0b101.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        TabbedPager(pagerState, hazeState, coroutineScope, scrollBehavior, showScrim, modifier, composer, changed or 1, defaults)
}

/** Runs [PushNotificationsDialog] again. */
class SheetRecompose(
    private val uiState: PushNotificationsDialogUiState,
    private val onEvent: (PushNotificationsDialogEvent) -> Unit,
    private val openSources: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * This composable takes no defaults mask, so only the change flags are replayed.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        PushNotificationsDialog(uiState, onEvent, openSources, modifier, composer, changed or 1)
}

/** Runs [PushNotificationTopicSettingItem] again. */
class SettingRowRecompose(
    private val title: String,
    private val onClick: (Any?) -> Unit,
    private val modifier: Modifier?,
    private val showDivider: Boolean,
    private val value: String?,
    private val route: String?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The six row arguments go back in their original order, and a null value or route stays null.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        PushNotificationTopicSettingItem(title, onClick, modifier, showDivider, value, route, composer, changed or 1, defaults)
}

/** Runs [PushNotificationsDialogHost] again; [kind] 8 is the only one made. */
@Suppress("UNUSED_PARAMETER")
class DialogHostRecompose(
    private val state: f5_2,
    private val openSources: () -> Unit,
    private val viewModel: PushNotificationsDialogViewModel?,
    private val changed: Int,
    kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * kind is a constructor parameter only, not a field, so it never reaches the call.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        PushNotificationsDialogHost(state, openSources, viewModel, composer, changed or 1)
}
