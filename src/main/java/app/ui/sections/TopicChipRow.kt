package app.ui.sections

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.model.Channel

/**
 * The topics bottom sheet: [title] above one chip per topic (a channel shows its title); a tap on
 * a chip hands the topic to [onTopicClick] and closes the sheet, as does [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun TopicChipRow(
    title: String,
    topics: List<Any?>,
    onDismiss: () -> Unit,
    onTopicClick: ((Any?) -> Unit)?,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Text(title, modifier = Modifier.padding(horizontal = 16.dp))
        FlowRow(modifier = Modifier.padding(16.dp)) {
            for (topic in topics) {
                AssistChip(
                    onClick = {
                        onTopicClick?.invoke(topic)
                        onDismiss()
                    },
                    label = { Text((topic as? Channel)?.title ?: topic.toString()) },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }
    }
}
