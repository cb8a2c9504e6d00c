/*
 * Toggles one audio bookmark twice through TeaserBookmarkDeleter over an in-memory Room database
 * and reads the table directly after each toggle. The first call, with bookmarked false, must
 * store exactly one row whose columns and PodcastEpisode details take the action's fields; the
 * second, with bookmarked true, must leave the table empty.
 */
package app.article.ui

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.action2.ToggleAudioBookmark
import app.bookmark2.TeaserBookmarkDeleter
import app.bookmark2.TeaserBookmarkStore
import app.bookmarks.BookmarkRepository
import app.flow.collect.StateHolder
import app.media2.ExternalId
import app.media2.SophoraId
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The article's audio is bookmarked with its fields in the bookmark's columns, and a second toggle removes it. */
@RunWith(RobolectricTestRunner::class)
class AudioBookmarkToggleTest {
    /**
     * A fresh database for each test instance, closed after the test; main-thread queries are
     * allowed because runBlocking runs the toggles and reads on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BookmarksDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * The store and the deleter share this holder, so both act on the same database.
     */
    private val holder = StateHolder(BookmarkRepository(database))

    @After
    fun close() = database.close()

    /**
     * The same audio each time; only the bookmarked flag differs between the adding call and the
     * removing call.
     */
    private fun toggle(bookmarked: Boolean) = ToggleAudioBookmark(
        ExternalId("audio-1"), SophoraId("sophora-audio-1"), "Der Podcast", "https://news-portal.example/audio-1.mp3",
        "https://news-portal.example/audio-1.jpg", 90, "Über den Hafen", Date(1_000), null, bookmarked,
        "https://news-portal.example/audio-1.html",
    )

    @Test
    fun audioIsBookmarkedAndRemoved() = runBlocking {
        val store = TeaserBookmarkStore(holder, 0)
        val deleter = TeaserBookmarkDeleter(holder, 0)
        deleter.toggle(toggle(false), store, TrackingEventReferrer.Default)

        // single fails if the first toggle stored no row or more than one.
        val saved = database.bookmarksDao().getAllBookmarks().first()!!.single()
        assertEquals("audio-1", saved.externalId)
        assertEquals("sophora-audio-1", saved.sophoraId)
        assertEquals("Der Podcast", saved.title)
        assertEquals("https://news-portal.example/audio-1.jpg", saved.imageUrl)
        assertEquals("https://news-portal.example/audio-1.mp3", saved.detailUrl)
        assertEquals("https://news-portal.example/audio-1.html", saved.shareUrl)
        // The details hold the duration and description, with the image url repeated in the last
        // field.
        assertEquals(BookmarkDetails.PodcastEpisode(90, "Über den Hafen", null, null, "https://news-portal.example/audio-1.jpg"), saved.details)

        deleter.toggle(toggle(true), store, TrackingEventReferrer.Default)
        assertEquals(0, database.bookmarksDao().getAllBookmarks().first()!!.size)
    }
}
