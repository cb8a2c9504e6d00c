package de.briritra.elderio.lib

import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.playback2.PlayerBinder
import app.playback2.exoPlayerWrapper
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.NewsServer

/**
 * The playback service, started and bound as Android does, hands out its player; the player's
 * ExoPlayer element, asked for as the web player asks for it, plays an episode from the local
 * server and reports it playing with its length; the service stops itself once unbound. The
 * playback notification's buttons reach the player, and playback in the foreground outlives the
 * bound screen.
 */
@RunWith(RobolectricTestRunner::class)
class EldeRioServiceTest {

    @Test
    fun boundServicePlaysAnEpisodeFromTheServerAndStopsWhenUnbound() {
        val data = Files.createTempDirectory("episodes").toFile()
        File(data, "audio.example/episode.wav").apply { parentFile!!.mkdirs() }.writeBytes(toneWav(2))
        val server = NewsServer(data).start()
        try {
            val controller = Robolectric.buildService(EldeRioService::class.java).create()
            val service = controller.get()
            val player = (service.onBind(Intent()) as PlayerBinder).player
            // The service starts itself while bound, so playback outlives the bound screen.
            assertEquals(EldeRioService::class.java.name, shadowOf(service.application).nextStartedService.component!!.className)

            val element = player.exoPlayerWrapper
            element.setMediaItem("${server.url}/audio.example/episode.wav", "audio/wav", "episode-1", 0.0, false)
            element.load()
            element.play()
            val end = System.currentTimeMillis() + 60_000
            while (!element.isPlaying() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            assertTrue(element.isPlaying())
            assertEquals(2.0, element.getDuration(), 0.05)

            service.onUnbind(Intent())
            assertTrue(shadowOf(service).isStoppedBySelf)
            controller.destroy()
            element.destroy(true)
        } finally {
            server.stop()
            data.deleteRecursively()
        }
    }

    @Test
    fun notificationPauseReachesTheBoundPlayer() {
        val controller = Robolectric.buildService(EldeRioService::class.java).create()
        val service = controller.get()
        val player = (service.onBind(Intent()) as PlayerBinder).player
        val element = player.exoPlayerWrapper
        // The notification's pause button broadcasts its action; the web player, not yet
        // initialised, gets the command once it is.
        service.sendBroadcast(Intent("MediaControlAction").putExtra("ACTION", 2L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("pause" to "", player.bufferedCommands!!.last())
        controller.destroy()
        element.destroy(true)
    }

    @Test
    fun serviceInTheForegroundKeepsPlayingWhenTheScreenUnbinds() {
        val controller = Robolectric.buildService(EldeRioService::class.java).create()
        val service = controller.get()
        val player = (service.onBind(Intent()) as PlayerBinder).player
        // The media session hands its playback notification to the player once playback runs.
        val notification = NotificationCompat.Builder(service, "playback")
            .setSmallIcon(android.R.drawable.ic_media_play).build()
        player.startForegroundPlayback(12345, notification)
        service.onUnbind(Intent())
        assertFalse(shadowOf(service).isStoppedBySelf)
        assertSame(notification, shadowOf(service).lastForegroundNotification)
        controller.destroy()
    }
}
