package app.teaser

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.bookmarks.BookmarkEvent
import app.bookmarks.BookmarksState
import de.norrazo.R

/** The bookmarks screen's top bar, "Merkliste", which [scrollBehavior] moves with the grid. */
@Suppress("UNUSED_PARAMETER")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookmarksTopBar(scrollBehavior: TopAppBarScrollBehavior, state: BookmarksState, onAction: (BookmarkEvent) -> Unit) {
    TopAppBar(title = { Text(stringResource(R.string.my_area_bookmark_title)) }, scrollBehavior = scrollBehavior)
}
