package app.bookmarks.mapping

import app.bookmarks.BookmarksEmpty
import app.bookmarks.BookmarksFailed
import app.bookmarks.BookmarksLoaded
import app.bookmarks.BookmarksState
import result.ReactionError
import kotlin.coroutines.Continuation

/**
 * The bookmarks list's state from its load's state ([kind] 1, the one its caller names): the stored
 * bookmarks, none (also while loading), or the load's failure.
 */
class BookmarksStateTransform(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<BookmarksState>, Any?> {
    override fun invoke(state: Any?, completion: Continuation<BookmarksState>): Any? = when (state) {
        is ReactionError -> BookmarksFailed(state.error)
        is List<*> -> if (state.isEmpty()) BookmarksEmpty else BookmarksLoaded(state.filterIsInstance<de.norrazo.functionality.article.bookmark.database.Bookmark>())
        else -> BookmarksEmpty
    }
}
