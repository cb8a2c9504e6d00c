package i

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.bookmark2.toTeaser
import app.bookmarks.BookmarkItemEvent
import app.content.actions.openBookmark
import app.main.myAreaViewModel
import app.teaser.TeaserStateContent
import app.teaser.TeaserViewModel

/**
 * The bookmarks screen (the my area tab's BookmarksRoute): the stored bookmarks of [viewModel]; a
 * tap on one opens it as my area's list does, through the tab's NavigationViewModel (an article's
 * page, a video's player, a podcast episode's page).
 */
object a_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun b(viewModel: TeaserViewModel) {
        val state by viewModel.uiState.collectAsState()
        val navigation = myAreaViewModel()
        TeaserStateContent(TopAppBarDefaults.enterAlwaysScrollBehavior(), state, { event ->
            if (event is BookmarkItemEvent) {
                openBookmark(event.bookmark.toTeaser(), navigation::handleEvent)
            }
        }, LocalContext.current)
    }
}
