package app.news.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.labels.TeaserLabel

/**
 * A news teaser's card: [label] (breaking news), [topline], [title], [shortText] and its [labels];
 * [onClick] opens it, [onMenuSelection] its menu. The image ([imageUrl], [altText]) is not drawn.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TeaserCard(
    onClick: () -> Unit,
    badge: Any?,
    title: String,
    imageUrl: String?,
    topline: String?,
    shortText: String?,
    altText: String?,
    modifier: Modifier,
    label: String?,
    type: String?,
    labels: List<TeaserLabel>,
    onMenuSelection: Any?,
) {
    Column(modifier.clickable(onClick = onClick)) {
        if (label != null) Text(label, color = MaterialTheme.colorScheme.error)
        if (topline != null) Text(topline, style = MaterialTheme.typography.labelMedium)
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (shortText != null) Text(shortText, style = MaterialTheme.typography.bodyMedium)
        Row { labels.mapNotNull { it.text }.forEach { Text(it, style = MaterialTheme.typography.labelSmall) } }
    }
}
