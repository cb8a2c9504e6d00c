package app.progress

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.audioprogress.AudioProgressItem
import app.audioprogress.ContentType
import app.audioprogress.PlaybackProgress
import de.norrazo.functionality.common.entities.TrackingType
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Audio progress read back through the project's store, which decodes the tracking that each row keeps as JSON. */
@RunWith(RobolectricTestRunner::class)
class AudioProgressStoreTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudioProgressDatabase::class.java)
        .allowMainThreadQueries().build()
    private val store = AudioProgressStore(app.progressdata.AudioProgressDatabase(database))

    @After
    fun close() = database.close()

    private fun row(id: String, position: Int, tracking: String?) =
        AudioProgressDbItem(id, "https://audio.example/$id.mp3", "https://img.example/$id.jpg", "Folge $id", PlaybackProgress(600, position), ContentType.PODCAST, 1_000, tracking)

    @Test
    fun rowsAreReadWithTheirTrackingAndUnreadableTrackingIsLeftOut() = runBlocking {
        val dao = database.audioPlaybackDao()
        dao.insertOrUpdatePlaybackItem(row("ep-1", 120, """[{"type":"de.norrazo.functionality.common.entities.TrackingType.Agf","playerID":"player-1","agfClipData":null,"sfcode":"s","prod":null,"apn":null,"agfMetaDataSDK":null}]"""))
        dao.insertOrUpdatePlaybackItem(row("ep-2", 30, "kein JSON"))

        @Suppress("UNCHECKED_CAST")
        val items = (store.loadAll().first() as List<AudioProgressItem>).associateBy { it.id }
        val first = items.getValue("ep-1")
        assertEquals(PlaybackProgress(600, 120), first.progress)
        assertEquals("Folge ep-1", first.title)
        assertEquals(listOf<Any?>(TrackingType.Agf("player-1", null, "s", null, null, null)), first.tracking as List<Any?>)
        // a tracking column that does not decode leaves the item without tracking
        assertNull(items.getValue("ep-2").tracking)
        assertEquals(setOf("ep-1", "ep-2"), items.keys)
    }
}
