package app.ui.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import de.norrazo.R
import theme.ThemeLocals

/** Warns that [url] opens outside the app: [onOpen] opens it, [onDismiss] stays in the app. */
@Composable
fun ExternalLinkWarningDialog(url: String, onOpen: () -> Unit, onDismiss: () -> Unit) {
    // As the app's dialogs colour it: the palette's background and text, its brand for the buttons.
    val colors = ThemeLocals.LocalColors.current
    val text = Color(colors.textPrimary.toULong())
    val buttonColors = ButtonDefaults.textButtonColors(contentColor = Color(colors.brand.toULong()))
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.general_external_link_warning_title)) },
        text = { Text(stringResource(R.string.general_external_link_warning_message, url)) },
        confirmButton = { TextButton(onClick = onOpen, colors = buttonColors) { Text(stringResource(R.string.general_external_link_warning_open)) } },
        dismissButton = { TextButton(onClick = onDismiss, colors = buttonColors) { Text(stringResource(android.R.string.cancel)) } },
        containerColor = Color(colors.background.toULong()),
        titleContentColor = text,
        textContentColor = text,
    )
}
