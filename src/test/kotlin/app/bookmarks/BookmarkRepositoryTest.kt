/*
 * Writes two bookmarks through the DAO, reads the first emission of the repository's allBookmarks
 * flow, queries stored ids, deletes one bookmark and reads again. The database lives only in
 * memory and is closed after each test, so every test starts empty.
 */
package app.bookmarks

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.norrazo.functionality.article.bookmark.database.Bookmark
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Bookmarks saved through the project's DAO into an in-memory Room database, listed by the repository and removed. */
@RunWith(RobolectricTestRunner::class)
class BookmarkRepositoryTest {
    /**
     * allowMainThreadQueries keeps Room's main-thread check from rejecting queries issued from the
     * test thread under runBlocking.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BookmarksDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = database.bookmarksDao()
    private val repository = BookmarkRepository(database)

    @After
    fun close() = database.close()

    /**
     * saved sets both the Date and the Long field. So "b" (2_000) is newer than "a" (1_000) by
     * either value.
     */
    private fun bookmark(id: String, saved: Long) = Bookmark(id, "sophora-$id", Date(saved), "Titel $id", null, null,
        "https://news-portal.example/api4/article/$id.json", null, saved, BookmarkDetails.PodcastEpisode(90, "Über $id", "Show", null))

    @Test
    fun bookmarkIsSavedListedNewestFirstAndRemoved() = runBlocking {
        dao.addBookmark(bookmark("a", 1_000))
        dao.addBookmark(bookmark("b", 2_000))

        @Suppress("UNCHECKED_CAST")
        val listed = repository.allBookmarks().first() as List<Bookmark>
        assertEquals(listOf("b", "a"), listed.map { it.externalId })
        // Comparing with a freshly built bookmark checks that the whole row, including the podcast
        // details, survives storage unchanged.
        assertEquals(bookmark("a", 1_000), listed[1])
        // "c" was never stored, so only "a" comes back.
        assertEquals(listOf("a"), dao.getBookmarkedIds(listOf("a", "c")).first())

        // first() on a new allBookmarks call takes a fresh emission, which must already reflect
        // the deletion.
        dao.deleteBookmarkById("b")
        assertEquals(listOf("a"), (repository.allBookmarks().first() as List<*>).map { (it as Bookmark).externalId })
    }
}
