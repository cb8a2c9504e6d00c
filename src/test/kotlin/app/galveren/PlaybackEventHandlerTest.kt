package app.galveren

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.audioprogress.AudioProgressItem
import app.jsbridge.WeakJsPlayerApi
import app.audioprogress.ContentType
import app.audioprogress.PlaybackProgress
import app.playback2.AbstractPlayerViewModel
import app.playback2.BottomSheetController
import app.playback2.PlayerBinder
import app.playback2.PlayerWebBridge
import app.playback3.Playing
import app.progress.AudioProgressStore
import app.sync2.AudioProgressRepository
import app.sync2.PlayerTrackingImpl
import de.briritra.elderio.lib.EldeRioService
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import network.api.ServerApis
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Audio progress: the playback service's player plays an episode that the stand-in server serves
 * (its ExoPlayer media element, driven as the web player drives it), the position that the web
 * player then reports reaches the progress store through the player's audio handler, and an episode
 * chosen again from the player's playlist is handed back to the player at the position saved.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackEventHandlerTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val database = Room.inMemoryDatabaseBuilder(application, AudioProgressDatabase::class.java).build()
    private val store = AudioProgressStore(app.progressdata.AudioProgressDatabase(database))

    private val server = ServerApis()

    @After
    fun close() {
        database.close()
        server.stop()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The player's clock is the looper's: it moves on by as much as is waited.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun saved(id: String) = runBlocking { store.loadByGuid(id).firstOrNull() as AudioProgressItem? }

    @Test
    fun reachedPositionIsSavedAndTheEpisodeResumesThere() {
        val repository = AudioProgressRepository(store, PlayerTrackingImpl(), Dispatchers.Unconfined)
        val service = Robolectric.buildService(EldeRioService::class.java).create()
        val player = (service.get().onBind(Intent()) as PlayerBinder).player
        val host = object : AbstractPlayerViewModel(application, BottomSheetController(), player) {
            override fun release() {}
        }
        player.setPlayerEventHandler(PlaybackEventHandler(host, repository))
        val bridge = shadowOf(player.webView).getJavascriptInterface("controller") as PlayerWebBridge

        val episode = "${server.url}/www.norrazo.de/media/episode.wav"
        repository.setClip(
            AudioProgressItem("ep-1", episode, "https://img.example/ep-1.jpg", "Folge 1", null, PlaybackProgress(600, 0), ContentType.PODCAST, null)
        )
        waitFor("the episode to play") { repository.getState().value is Playing }

        // The web player's part: it asks for the native media element and hands it the episode.
        val media = bridge.getVideoView("ExoPlayer") as WeakJsPlayerApi
        media.setMediaItem(episode, "audio/wav", "ep-1", 0.0, false)
        media.load()
        media.play()
        waitFor("the served episode to load") { media.getDuration() == 1.0 }
        waitFor("the episode to play") { media.isPlaying() && media.getCurrentPosition() >= 0.6 }
        val reached = media.getCurrentPosition()

        bridge.updateStateBool("isInitialised", true)
        bridge.updateStateBool("isPlaying", true)
        bridge.emitEvent("Player.EVENT_UPDATE_STREAM_TIME", """{"type":"Player.EVENT_UPDATE_STREAM_TIME","currentTime":$reached}""")
        waitFor("the position to be saved") { saved("ep-1")?.progress?.currentPosition == 1 }
        assertEquals(1L, (repository.getState().value as Playing).playbackInfo.currentPosition)
        // The service plays in the foreground, with the playing episode's notification.
        waitFor("the playback notification") { shadowOf(service.get()).lastForegroundNotification != null }
        assertEquals(PlaybackStateCompat.STATE_PLAYING, player.mediaSession.mediaSession.controller.playbackState.state)

        bridge.emitEvent("Playlist.itemSelected", """{"type":"ItemSelected","item":{"title":"Folge 1","subtitle":null,"image":"https://img.example/ep-1.jpg","id":"ep-1"},"index":0,"autoplay":true,"afterDivider":false}""")
        waitFor("the player to get the episode") { player.mc != null }
        assertEquals("ep-1", player.mc?.id)
        assertEquals(1.0, player.loadedConfig?.generic?.vodInitialPlayheadSeconds)
        service.destroy()
    }
}
