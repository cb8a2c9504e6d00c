package app.bookmarks

import de.norrazo.functionality.article.bookmark.database.Bookmark

/** What the bookmarks list shows: nothing yet, the stored bookmarks, or a failed load. */
sealed interface BookmarksState

/** No bookmarks (stored none, or still loading): the screen shows only its top bar. */
object BookmarksEmpty : BookmarksState

/** The stored bookmarks, newest first as the store gives them. */
data class BookmarksLoaded(val bookmarks: List<Bookmark>) : BookmarksState

/** The load failed with [error]; the screen tells it once and reports it shown. */
data class BookmarksFailed(val error: Any?) : BookmarksState
