package app.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.norrazo.R

/** Warns that [url] opens outside the app: [onOpen] opens it, [onDismiss] stays in the app. */
@Composable
fun ExternalLinkWarningDialog(url: String, onOpen: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.general_external_link_warning_title)) },
        text = { Text(stringResource(R.string.general_external_link_warning_message, url)) },
        confirmButton = { TextButton(onClick = onOpen) { Text(stringResource(R.string.general_external_link_warning_open)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}
