package de.norrazo.functionality.audio.progress.database.data.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.audioprogress.ContentType
import app.audioprogress.PlaybackProgress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Audio progress saved through the project's DAO into an in-memory Room database and read back. */
@RunWith(RobolectricTestRunner::class)
class AudioProgressDatabaseTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudioProgressDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = database.audioPlaybackDao()

    @After
    fun close() = database.close()

    private fun item(id: String, position: Int, type: ContentType, listened: Long) =
        AudioProgressDbItem(id, "https://audio.example/$id.mp3", "https://img.example/$id.jpg", "Folge $id", PlaybackProgress(600, position), type, listened, null)

    @Test
    fun progressIsSavedReplacedReadByTypeAndDeleted() = runBlocking {
        dao.insertOrUpdatePlaybackItem(item("ep-1", 120, ContentType.PODCAST, 1_000))
        dao.insertOrUpdatePlaybackItem(item("ep-2", 30, ContentType.PODCAST, 2_000))
        dao.insertOrUpdatePlaybackItem(item("news-1", 10, ContentType.NEWS, 3_000))
        // the same id again replaces the row: the newer position is kept
        dao.insertOrUpdatePlaybackItem(item("ep-1", 300, ContentType.PODCAST, 4_000))

        assertEquals(PlaybackProgress(600, 300), dao.getPlaybackItemByGuid("ep-1").first()!!.progress)
        assertEquals(listOf("ep-1", "ep-2"), dao.getPlaybackItemsByType(ContentType.PODCAST).first().map { it.id })
        assertEquals(2, dao.getPlaybackItemCountByType(ContentType.PODCAST))

        dao.deletePlaybackItemById("ep-1")
        assertNull(dao.getPlaybackItemByGuid("ep-1").first())
        dao.deleteAllPlaybackItems()
        assertEquals(emptyList<AudioProgressDbItem>(), dao.getAllPlaybackItems().first())
    }
}
