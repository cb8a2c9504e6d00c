/*
 * Builds a BookmarkStateHandler from Retrofit interfaces, an in-memory Room bookmark repository,
 * settings and an unconfined dispatcher. It then calls mergeBookmarks directly on a hand-made feed
 * state. The bookmark list is passed in by hand, so the test itself neither requests nor stores
 * anything.
 */
package app.bookmark.sync

import androidx.room.Room
import app.bookmarks.BookmarkRepository
import app.entities.NewsStoryTeaser
import app.media2.SophoraId
import app.news2.RegionConfig
import app.pager.SettingsRepository
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagNone
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import sn.NewsApi
import sn.NewsStoryTeaserApi
import sn.VideoTeaserApi

/** A loaded feed's news teasers are marked bookmarked exactly when a bookmark holds their external id. */
@RunWith(RobolectricTestRunner::class)
class BookmarkStateHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Retrofit.Builder.build requires a base URL. The interfaces are created from it only because
     * RegionConfig's constructor needs them.
     */
    private val apis = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
    /**
     * Dispatchers.Unconfined runs resumed work in the calling thread, so nothing the handler
     * dispatches needs a separate thread to finish.
     */
    private val handler = BookmarkStateHandler(
        RegionConfig(apis.create(NewsApi::class.java), apis.create(NewsStoryTeaserApi::class.java), apis.create(VideoTeaserApi::class.java)),
        BookmarkRepository(Room.inMemoryDatabaseBuilder(context, BookmarksDatabase::class.java).build()),
        SettingsRepository(context), Dispatchers.Unconfined
    )

    /**
     * The id fills both the SophoraId (prefixed "s-") and the second field. The bookmark below
     * uses the same pair, and the bookmarked flag is only a starting value the merge must
     * overwrite.
     */
    private fun teaser(id: String, bookmarked: Boolean) = NewsStoryTeaser(
        SophoraId("s-$id"), id, "Titel $id", null, null, false, null, emptyList(), null, null, bookmarked,
        null, null, null, null, detailUrl = "https://news-portal.example/api4/article/$id.json", badge = null, images = null, topMedium = null
    )

    @Test
    fun loadedTeasersFollowTheBookmarksAndOtherStatesPassThrough() {
        val bookmark = Bookmark("news-1", "s-news-1", null, "Titel", null, null, "https://x", null, 1L, BookmarkDetails.empty)
        // "news-1" starts unbookmarked but has a bookmark, so it must become true. "news-2" starts
        // bookmarked without one, so it must become false. "Werbung" is a non-teaser item that
        // must stay at index 2.
        val merged = handler.mergeBookmarks(ArticleFlagLinked(listOf(teaser("news-1", false), teaser("news-2", true), "Werbung")), listOf(bookmark))

        // If mergeBookmarks returned any other state type, this cast would fail before any
        // assertion runs.
        val items = (merged as ArticleFlagLinked<*>).data as List<*>
        assertEquals(listOf(true, false), items.filterIsInstance<NewsStoryTeaser>().map { it.isBookmarked })
        assertEquals("Werbung", items[2])
        // A state with no data must come back as the very same instance, which assertSame checks
        // by identity rather than equality.
        assertSame(ArticleFlagNone, handler.mergeBookmarks(ArticleFlagNone, listOf(bookmark)))
    }
}
