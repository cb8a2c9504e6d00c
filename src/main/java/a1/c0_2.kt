package a1

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.bookmarks.BookmarkEvent
import app.bookmarks.BookmarksLoaded
import app.bookmarks.BookmarksState
import app.teaser.BookmarkGridItem

/**
 * Lambdas under the short name their callers use, told apart by [kind]. Kind 3: the bookmarks
 * grid's content, one item per bookmark of the loaded state ([first]), with the screen's handler
 * ([second]) and [third], its context. The other kinds do nothing here.
 */
class c0_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?) {
        when (kind) {
            3 -> {
                val state = first as BookmarksState
                (receiver as LazyGridScope).items((state as BookmarksLoaded).bookmarks.size) { index ->
                    BookmarkGridItem(state, second as (BookmarkEvent) -> Unit, third as Context, index)
                }
            }
            else -> Unit
        }
    }
}
