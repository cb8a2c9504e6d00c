/*
 * Checks the text form of BookmarkDetails in BookmarkConverters. A migrated string, which names
 * each type in a two-element array, reads back as an Article. A PodcastEpisode survives a write
 * followed by a read. Text that is not JSON reads as BookmarkDetails.empty instead of throwing.
 */
package bookmark.database

import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import de.norrazo.functionality.teaser.entities.Badge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The details column: what the 1 to 2 migration writes, what the app writes, and bad text. */
@RunWith(RobolectricTestRunner::class)
class BookmarkConvertersTest {
    private val converters = BookmarkConverters.INSTANCE

    @Test
    fun readsMigratedDetailsAndRoundTripsNewOnes() {
        val migrated = "[\"de.norrazo.functionality.article.bookmark.database.BookmarkDetails.Article\"," +
            "{\"topLine\":\"Top\",\"description\":null,\"badge\":[\"de.norrazo.functionality.teaser.entities.Badge.Audio\",{}]," +
            "\"topMedium\":null,\"images\":null}]"
        assertEquals(BookmarkDetails.Article("Top", null, Badge.Audio, null, null), converters.toBookmarkDetails(migrated))

        val episode = BookmarkDetails.PodcastEpisode(90, "About", "Show", null)
        // This is a round trip only: the written text is not fixed here, just that reading it back
        // gives an equal value.
        assertEquals(episode, converters.toBookmarkDetails(converters.fromBookmarkDetails(episode)))
    }

    @Test
    fun unreadableDetailsGiveTheEmptyArticle() {
        assertEquals(BookmarkDetails.empty, converters.toBookmarkDetails("{not json"))
    }
}
