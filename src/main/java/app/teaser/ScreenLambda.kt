/*
 * Routes push-dialog events. Each event is first forwarded to onEvent. A confirmation then either
 * requests the notification permission or hides the sheet, and a dismissal hides the sheet.
 */
package app.teaser

import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.screen.DismissPushDialog
import app.screen.SavePushSettings as PushDialogConfirmed
import app.screen.DismissPushDialog as PushDialogDismissed
import app.screen.PushDialogEvent
import pushdialog.GeneralPushes
import pushdialog.RecommendationPushes
import app.screen.PushNotificationsDialogUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Forwards push dialog events. On confirmation it asks for the notification
 * permission where push was chosen (Android 13+), otherwise it closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ScreenLambda(
    private val onEvent: (PushDialogEvent) -> Unit,
    private val uiState: PushNotificationsDialogUiState,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : (PushDialogEvent) -> Unit {
    override fun invoke(event: PushDialogEvent) {
        // Forwarding comes first, so confirmed settings reach onEvent even when a permission
        // request follows.
        onEvent(event)
        if (event is PushDialogConfirmed) {
            // This is true when the dialog's type has a selected category, e.g. GeneralPushes with
            // only premium pushes ticked. Any type other than the two checked gives false.
            val wantsPush = when (uiState.type) {
                is GeneralPushes -> uiState.isBreakingNewsSelected || uiState.isPremiumPushesSelected
                is RecommendationPushes -> uiState.isPersonalizedContentSelected
                else -> false
            }
            // The runtime notification permission exists only from API 33 on, and this branch
            // leaves the sheet open.
            if (wantsPush && Build.VERSION.SDK_INT >= 33) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            } else {
                // hide suspends until the sheet is hidden, so onDismiss runs only after that,
                // inside scope.
                scope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            }
        } else if (event is PushDialogDismissed || event is DismissPushDialog) {
            scope.launch {
                sheetState.hide()
                onDismiss()
            }
        }
    }
}
