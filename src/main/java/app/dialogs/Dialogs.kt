package app.dialogs

import androidx.compose.runtime.Composable
import app.ui.dialog.ExternalLinkWarningDialog

/** The app's dialogs under the names that the episode page calls. */
object Dialogs {
    /** Asks before [url] opens outside the app: [onConfirm] opens it, [onDismiss] stays. */
    @Composable
    fun ConfirmLeaveAppDialog(url: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        ExternalLinkWarningDialog(url, onConfirm, onDismiss)
    }
}
