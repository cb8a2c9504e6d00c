package app.feedback

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.norrazo.R

/** Asks the reader for feedback on the article: [onSubmit] gets the text, then the dialog closes. */
@Composable
fun FeedbackDialog(onDismiss: () -> Unit, onSubmit: (String) -> Unit, modifier: Modifier?) {
    var text by rememberSaveable { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier ?: Modifier,
        title = { Text(stringResource(R.string.article_feedback_title)) },
        text = { OutlinedTextField(value = text, onValueChange = { text = it }) },
        confirmButton = {
            TextButton(onClick = { onSubmit(text); onDismiss() }, enabled = text.isNotBlank()) {
                Text(stringResource(R.string.article_feedback_send))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}
