/*
 * Keeps a region config, two repositories and a coroutine scope on the given dispatcher. It marks
 * teasers in a loaded article list as bookmarked by matching their external ids against a list of
 * bookmarks.
 */
package app.bookmark.sync

import app.bookmarks.BookmarkRepository
import app.entities.NewsStoryTeaser
import app.news2.RegionConfig
import app.pager.SettingsRepository
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlag as ArticleFlagRef
import de.norrazo.functionality.article.bookmark.database.Bookmark
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class BookmarkStateHandler(
    val connection: RegionConfig,
    val prefs: BookmarkRepository,
    val cache: SettingsRepository,
    dispatcher: CoroutineDispatcher
) {
    /**
     * The SupervisorJob stops one failing child coroutine from cancelling the scope or its other
     * children.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Updates every [NewsStoryTeaser] of a loaded list with whether one of [bookmarks]
     * has its external id; anything else is returned unchanged.
     */
    fun mergeBookmarks(articleFlag: ArticleFlagRef, bookmarks: List<Bookmark>): ArticleFlagRef =
        if (articleFlag is ArticleFlagLinked) {
            ArticleFlagLinked((articleFlag.data as List<*>).map { metadata ->
                if (metadata is NewsStoryTeaser) {
                    // The flag is recomputed for each teaser, so a teaser that was bookmarked
                    // becomes false when no bookmark matches; each check scans every bookmark.
                    metadata.copy(
                        isBookmarked = bookmarks.any { metadata.externalId == it.externalId }
                    )
                } else metadata
            })
        } else articleFlag
}
