package app.teaser

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.bookmarks.BookmarkEvent
import app.bookmarks.BookmarksState
import de.norrazo.R
import theme.ThemeLocals

/** The bookmarks screen's top bar, "Merkliste", which [scrollBehavior] moves with the grid. */
@Suppress("UNUSED_PARAMETER")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookmarksTopBar(scrollBehavior: TopAppBarScrollBehavior, state: BookmarksState, onAction: (BookmarkEvent) -> Unit) {
    // The theme's Material colours are clear: the bar and its title take the app palette's.
    val colors = ThemeLocals.LocalColors.current
    TopAppBar(
        title = { Text(stringResource(R.string.my_area_bookmark_title)) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color(colors.background.toULong()),
            scrolledContainerColor = Color(colors.background.toULong()),
            titleContentColor = Color(colors.onBackground.toULong()),
        ),
        scrollBehavior = scrollBehavior,
    )
}
