package de.briritra.elderio.lib

import android.content.Intent
import android.os.Looper
import app.playback2.PlayerBinder
import app.playback2.exoPlayerWrapper
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlin.math.sin
import org.junit.Assert.assertEquals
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
 * playback notification's buttons reach the player.
 */
@RunWith(RobolectricTestRunner::class)
class EldeRioServiceTest {

    /** A mono 16-bit PCM WAV file of [seconds] of a 440 Hz tone at 8 kHz. */
    private fun wav(seconds: Int): ByteArray {
        val rate = 8000
        val samples = rate * seconds
        val out = ByteArrayOutputStream()
        DataOutputStream(out).run {
            fun int(v: Int) = writeInt(Integer.reverseBytes(v))
            fun short(v: Int) = writeShort(java.lang.Short.reverseBytes(v.toShort()).toInt())
            writeBytes("RIFF"); int(36 + samples * 2); writeBytes("WAVEfmt ")
            int(16); short(1); short(1); int(rate); int(rate * 2); short(2); short(16)
            writeBytes("data"); int(samples * 2)
            for (i in 0 until samples) short((8000 * sin(2 * Math.PI * 440 * i / rate)).toInt())
        }
        return out.toByteArray()
    }

    @Test
    fun boundServicePlaysAnEpisodeFromTheServerAndStopsWhenUnbound() {
        val data = Files.createTempDirectory("episodes").toFile()
        File(data, "audio.example/episode.wav").apply { parentFile!!.mkdirs() }.writeBytes(wav(2))
        val server = NewsServer(data).start()
        try {
            val controller = Robolectric.buildService(EldeRioService::class.java).create()
            val service = controller.get()
            val player = (service.onBind(Intent()) as PlayerBinder).player
            // the service starts itself while bound, so playback outlives the bound screen
            assertEquals(EldeRioService::class.java.name, shadowOf(service.application).nextStartedService.component!!.className)

            val element = player.exoPlayerWrapper
            element.setMediaItem("${server.url}/audio.example/episode.wav", "audio/wav", "episode-1", 0.0, false)
            element.load()
            element.play()
            val end = System.currentTimeMillis() + 20_000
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
        // the notification's pause button broadcasts its action; the web player, not yet
        // initialised, gets the command once it is
        service.sendBroadcast(Intent("MediaControlAction").putExtra("ACTION", 2L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("pause" to "", player.bufferedCommands!!.last())
        controller.destroy()
        element.destroy(true)
    }
}
