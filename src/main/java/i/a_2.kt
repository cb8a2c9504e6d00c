package i

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.bookmarks.BookmarkItemEvent
import app.events.EventBus
import app.link.ArticleDetail
import app.teaser.TeaserStateContent
import app.teaser.TeaserViewModel
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer

/**
 * The bookmarks screen (the my area tab's BookmarksRoute): the stored bookmarks of [viewModel]; a
 * tap on one opens its article through the view model's event bus.
 */
object a_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun b(viewModel: TeaserViewModel) {
        val state by viewModel.uiState.collectAsState()
        TeaserStateContent(TopAppBarDefaults.enterAlwaysScrollBehavior(), state, { event ->
            if (event is BookmarkItemEvent) {
                EventBus.postTarget(viewModel.source, ArticleDetail(event.bookmark.detailUrl, TrackingEventReferrer.Favourites))
            }
        }, LocalContext.current)
    }
}
