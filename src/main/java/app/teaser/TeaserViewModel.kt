package app.teaser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bookmarks.BookmarksEmpty
import app.bookmarks.BookmarksState
import app.bookmarks.mapping.BookmarksStateTransform
import app.bookmarks.storage.BookmarkLookup
import app.bookmarks.storage.TeaserRepository
import app.data.ContentRepository
import app.data.source.ContentSource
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
    internal val uiState: StateFlow<BookmarksState> =
        vw.m_2.w(BookmarksStateTransform(2, null, 1), stateHolder.d as StateFlow<*>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BookmarksEmpty)
}
