/*
 * Shows an alert dialog with one outlined text field for feedback. Sending is possible only once
 * the text holds a non-blank character, and it passes the text to onSubmit before calling
 * onDismiss. Cancel and an outside dismiss call only onDismiss. All colours come from the app
 * palette, not the Material theme.
 */
package app.feedback

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import de.norrazo.R
import theme.ThemeLocals

/** Asks the reader for feedback on the article: [onSubmit] gets the text, then the dialog closes. */
@Composable
fun FeedbackDialog(onDismiss: () -> Unit, onSubmit: (String) -> Unit, modifier: Modifier?) {
    // rememberSaveable keeps the typed text across configuration changes. The text starts empty,
    // so the send button starts disabled.
    var text by rememberSaveable { mutableStateOf("") }
    // The theme's Material colours are clear: the dialog, its field and its buttons take the app palette's.
    val colors = ThemeLocals.LocalColors.current
    // Palette entries are packed colour longs, turned into Color through toULong. This one content
    // colour serves the title, the text, the field's text and both buttons.
    val content = Color(colors.onBackground.toULong())
    // A disabled send button shows the content colour at 38% alpha, for example while the field
    // holds only spaces.
    val buttonColors = ButtonDefaults.textButtonColors(contentColor = content, disabledContentColor = content.copy(alpha = 0.38f))
    // A back press or a tap outside calls onDismiss without onSubmit. A null modifier falls back
    // to the plain Modifier.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier ?: Modifier,
        title = { Text(stringResource(R.string.article_feedback_title)) },
        text = {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = content,
                    unfocusedTextColor = content,
                    cursorColor = Color(colors.brand.toULong()),
                    focusedBorderColor = Color(colors.brand.toULong()),
                    unfocusedBorderColor = Color(colors.mediumEmphasisText.toULong()),
                ),
            )
        },
        confirmButton = {
            TextButton(onClick = { onSubmit(text); onDismiss() }, enabled = text.isNotBlank(), colors = buttonColors) {
                // The send label. Its button's click calls onSubmit with the current text first
                // and only then onDismiss.
                Text(stringResource(R.string.article_feedback_send))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss, colors = buttonColors) { Text(stringResource(android.R.string.cancel)) } },
        containerColor = Color(colors.background.toULong()),
        titleContentColor = content,
        textContentColor = content,
    )
}
