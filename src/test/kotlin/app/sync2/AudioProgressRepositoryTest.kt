/*
 * Runs AudioProgressRepository over an in-memory Room database wrapped in an AudioProgressStore,
 * and checks which positions it resumes from and saves. Main-thread queries are allowed so that
 * the blocking test bodies can read and write the database directly. One test seeds a saved
 * position, applies items and switches episodes. The other feeds setProgress through a dispatcher
 * that only queues work, to show that the state follows the order of the reports, not the order
 * their work runs in.
 */
package app.sync2

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.audioprogress.AudioProgressItem
import app.audioprogress.ContentType
import app.audioprogress.PlaybackProgress
import app.playback3.Paused
import app.playback3.Playing
import app.progress.AudioProgressStore
import audio.player.Play
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.CoroutineContext

/** An episode resumes where it was left, and the position reached is kept when the next one starts. */
@RunWith(RobolectricTestRunner::class)
class AudioProgressRepositoryTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudioProgressDatabase::class.java)
        .allowMainThreadQueries().build()
    private val store = AudioProgressStore(app.progressdata.AudioProgressDatabase(database))

    @After
    fun close() = database.close()

    /**
     * Every item starts at position 0 of 600, so any other position seen later came from the
     * database or from progress reports.
     */
    private fun item(id: String) =
        AudioProgressItem(id, "https://audio.example/$id.mp3", "https://img.example/$id.jpg", "Folge $id", null, PlaybackProgress(600, 0), ContentType.PODCAST, null)

    @Test
    fun storedPositionIsResumedAndTheReachedPositionIsSaved() = runBlocking {
        database.audioPlaybackDao().insertOrUpdatePlaybackItem(
            AudioProgressDbItem("ep-1", "https://audio.example/ep-1.mp3", "https://img.example/ep-1.jpg", "Folge ep-1", PlaybackProgress(600, 120), ContentType.PODCAST, 1_000, null)
        )
        // Unconfined runs the repository's dispatched work immediately on the caller, so the state
        // can be read right after each call.
        val repository = AudioProgressRepository(store, PlayerTrackingImpl(), Dispatchers.Unconfined)

        repository.applyItems(item("ep-1"), listOf(item("ep-1")), autoPlay = true)
        // The seeded row's 120 wins over the item's own position 0, and the same value reaches the
        // player config as 120.0 seconds.
        assertEquals(120L, (repository.getState().value as Playing).playbackInfo.currentPosition)
        assertEquals(120.0, (repository.getPlayerState().value as Play).playerConfig.generic?.vodInitialPlayheadSeconds)

        repository.updateProgress(299.5, isPlaying = true)
        repository.applyItems(item("ep-2"), listOf(item("ep-2")), autoPlay = true)

        // The 299.5 seconds reported before switching to ep-2 is saved for ep-1 as 300, not 299,
        // and the new episode becomes the playing one.
        assertEquals(PlaybackProgress(600, 300), (store.loadByGuid("ep-1").first() as AudioProgressItem).progress)
        assertEquals("ep-2", (repository.getState().value as Playing).playbackInfo.id)
    }

    @Test
    fun reportsSetPlayingOrPausedInTheirOrderWhateverOrderTheirWorkRunsIn() = runBlocking {
        // The reports' work waits here and runs last first.
        val queued = mutableListOf<Runnable>()
        val later = object : CoroutineDispatcher() {
            // dispatch only queues the block, so nothing runs until the test runs the queue by
            // hand.
            override fun dispatch(context: CoroutineContext, block: Runnable) { queued += block }
        }
        val repository = AudioProgressRepository(store, PlayerTrackingImpl(), later)
        repository.applyItems(item("ep-1"), listOf(item("ep-1")), autoPlay = true)

        // A time report while playing, then at once the pause.
        repository.setProgress(30.0, updateDatabase = false, isPlaying = true)
        repository.setProgress(31.0, updateDatabase = false, isPlaying = false)
        // Running the queue in reverse makes the pause report's work run before the playing
        // report's, yet the state must still end Paused, as the later report said.
        queued.reversed().forEach { it.run() }
        assertEquals(Paused::class, repository.getState().value::class)

        // A report while playing shows it playing again.
        repository.setProgress(40.0, updateDatabase = false, isPlaying = true)
        // No queued work has run since this call, yet the state already reads Playing, so this
        // switch does not wait for the dispatcher.
        assertEquals(Playing::class, repository.getState().value::class)
    }
}
