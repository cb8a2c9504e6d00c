/*
 * Holds the sources that a home page's bookmark state is built from, plus the last page state
 * produced. markBookmarked walks a loaded TopNews page and rebuilds each story teaser with
 * isBookmarked set from a bookmark list, matching on externalId. It then wraps the new page in
 * ResultSuccess and records it in lastState. SuspendCallable case 0 drives this from the flows it
 * combines.
 */
package app.mapping

import app.bookmarks.BookmarkRepository
import app.cache.SessionCache
import app.dao.BookmarkDao
import app.feed.items.FeedItem
import app.feed.items.HtmlEmbedItem
import app.feed.items.LivestreamItem
import app.feed.items.StoryItem
import app.feed.items.TopNews
import app.settings.SettingsSource
import app.source.TopNewsSource
import app.teaser.flow.ResultSuccess
import app.teaser.flow.value
import app.resource.ArticleFlag as ResultWrapper
import bt.r_2
import de.norrazo.functionality.article.bookmark.database.Bookmark

class BookmarkSync(
    val source: TopNewsSource,
    val sessionCache: SessionCache,
    val bookmarkSource: BookmarkRepository,
    val bookmarkDao: BookmarkDao,
    val settingsSource: SettingsSource,
    /** The home page's API, which loadBookmarks fetches the page from. */
    @JvmField val store: app.teaser.flow.ResultWrapper
) {
    /**
     * Last page result handed on. It is written by markBookmarked on success and by
     * SuspendCallable case 0 when the incoming state is not a ResultSuccess.
     */
    var lastState: ResultWrapper? = null

    companion object {
        /**
         * Copies the page in [state], flagging each story teaser by whether [bookmarks] contains it,
         * and stores the result as the last state of [sync].
         */
        @JvmStatic
        fun markBookmarked(sync: BookmarkSync, state: ResultSuccess, bookmarks: List<*>): ResultSuccess? {
            val items = (state.value as TopNews).items
            val marked = ArrayList<FeedItem>(r_2.K0(items, 10))
            for (entry in items as Iterable<FeedItem>) {
                var item = entry
                if (item is StoryItem) {
                    val teaser = item.story
                    val iterator = bookmarks.iterator()
                    var match: Any? = null
                    // Linear search that stops at the first bookmark whose externalId equals the
                    // teaser's, leaving match null if none does. For example, bookmarks [A, B] and
                    // teaser B give isBookmarked true, and an empty list gives false. Each element
                    // is cast to Bookmark as it is compared.
                    do {
                        if (!iterator.hasNext()) {
                            match = null
                            break
                        }
                        match = iterator.next()
                    } while ((match as Bookmark).externalId != teaser.externalId)
                    item = StoryItem(teaser.copy(isBookmarked = match != null))
                } else if (item !is LivestreamItem && item !is HtmlEmbedItem) {
                    dx.i_2.c()
                    return null
                }
                marked.add(item)
            }
            val page = TopNews(marked)
            val updated = ResultSuccess(page)
            // lastState changes only when every item was handled.
            sync.lastState = updated
            return updated
        }
    }
}
