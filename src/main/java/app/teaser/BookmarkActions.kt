package app.teaser

import android.content.Context
import android.content.Intent
import app.bookmarks.BookmarkEvent
import app.bookmarks.BookmarkItemEvent
import app.bookmarks.data.Bookmark

/** A tap on [bookmark] (in the grid, [kind] 0, or in a row, 1): reports it to [onAction]. */
class BookmarkClick(
    private val onAction: (BookmarkEvent) -> Unit,
    private val bookmark: Bookmark,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = onAction(BookmarkItemEvent(bookmark))
}

/** The bookmark's menu (grid [kind] 0, row 1): shares its address through [context]. */
class BookmarkMenuSelection(
    private val onAction: (BookmarkEvent) -> Unit,
    private val bookmark: Bookmark,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, bookmark.shareUrl ?: bookmark.detailUrl)
        context.startActivity(Intent.createChooser(send, bookmark.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
