@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package permissions

import androidx.compose.material3.SheetState
import app.screen.PermissionResult
import app.screen.PushDialogEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The push dialog's answer to the notification permission request ([kind] 2): tells [onEvent]
 * whether it was granted, then closes [sheetState] and calls [onDismiss] once it has closed.
 */
@Suppress("UNUSED_PARAMETER")
class PermissionResultHandler(
    private val onEvent: (PushDialogEvent) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        onEvent(PermissionResult(granted))
        scope.launch {
            sheetState.hide()
            onDismiss()
        }
    }
}
