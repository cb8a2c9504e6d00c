/*
 * Holds the repositories that the teaser load handlers reach through the view model, and exposes
 * the bookmarks screen state as a StateFlow for the UI to collect.
 */
package app.teaser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookmarks.BookmarksEmpty
import app.bookmarks.BookmarksState
import app.bookmarks.mapping.BookmarksStateTransform
import app.bookmark2.TeaserBookmarkDeleter as BookmarkLookup
import app.bookmark2.TeaserBookmarkStore as TeaserRepository
import app.data.holder.TypedHolder as ContentRepository
import app.events.EventBus as ContentSource
import h7.d
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class TeaserViewModel(
    val repository: ContentRepository,
    val source: ContentSource,
    val teaserRepository: TeaserRepository,
    val bookmarkLookup: BookmarkLookup,
) : ViewModel() {
    internal val stateHolder: h7.r_2 = fg.t1_2.p0(this, a1.e2_2(12, this))
    /**
     * The flow starts as BookmarksEmpty and stays active for five seconds after the last collector
     * leaves, so a brief gap, such as the screen being recreated, does not restart it.
     */
    internal val uiState: StateFlow<BookmarksState> =
        vw.m_2.w(BookmarksStateTransform(2, null, 1), stateHolder.d as StateFlow<*>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BookmarksEmpty)
}
