package actions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.main.PushNotificationsDialogContent
import app.screen.PushDialogEvent
import app.screen.PushNotificationsDialogUiState

/**
 * The push dialog's sheet content ([kind] 8): the dialog's body for [uiState], its events going to
 * [onEvent] (the dialog's toggle handler, which also closes the sheet or asks for the permission).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class SheetContent(private val kind: Int, private val uiState: Any, private val onEvent: Any) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        PushNotificationsDialogContent(
            uiState as PushNotificationsDialogUiState, onEvent as (PushDialogEvent) -> Unit, null, composer, 0,
        )
    }
}
