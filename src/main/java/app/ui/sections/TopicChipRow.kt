package app.ui.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.content.model.Channel
import theme.ThemeLocals

/**
 * The topics section in a bottom sheet: [headline] above a chip for each of the first seven [items]
 * (a channel shows its title). A tap on a chip hands its topic to [onTopicClick]; closing the sheet
 * hands null. The Kotlin form of TeaserComposablesKt.TopicChipRow.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun TopicChipRow(
    headline: String,
    items: List<Any?>,
    onTopicClick: (Any?) -> Unit,
    modifier: Modifier?,
) {
    // As the app's sheets colour them: the palette's background under its text, and its scrim.
    val colors = ThemeLocals.LocalColors.current
    val textPrimary = Color(colors.textPrimary.toULong())
    ModalBottomSheet(
        onDismissRequest = { onTopicClick(null) },
        containerColor = Color(colors.background.toULong()),
        contentColor = textPrimary,
        scrimColor = textPrimary.copy(alpha = 0.35f),
    ) {
        Column(modifier ?: Modifier) {
            Text(headline, modifier = Modifier.padding(horizontal = 16.dp), color = textPrimary)
            FlowRow(modifier = Modifier.padding(16.dp)) {
                for (topic in items.take(7)) {
                    AssistChip(
                        onClick = { onTopicClick(topic) },
                        label = { Text((topic as? Channel)?.title ?: topic.toString()) },
                        modifier = Modifier.padding(end = 8.dp),
                        colors = AssistChipDefaults.assistChipColors(labelColor = textPrimary),
                        border = AssistChipDefaults.assistChipBorder(enabled = true, borderColor = Color(colors.divider.toULong())),
                    )
                }
            }
        }
    }
}
