package app.bookmarks.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bookmarks.data.Bookmark

/**
 * One bookmark of the bookmarks screen: its title, [dateText] and [description] (where given);
 * a tap runs [onClick], a long press [onMenuSelection].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BookmarkItem(
    bookmark: Bookmark,
    onClick: () -> Unit,
    onMenuSelection: () -> Unit,
    modifier: Modifier,
    dateText: String? = null,
    description: String? = null,
) {
    Column(modifier.combinedClickable(onClick = onClick, onLongClick = onMenuSelection)) {
        if (dateText != null) Text(dateText, style = MaterialTheme.typography.labelSmall)
        Text(bookmark.title, style = MaterialTheme.typography.titleMedium)
        if (description != null) Text(description, style = MaterialTheme.typography.bodySmall)
    }
}
