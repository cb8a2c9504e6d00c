package de.norrazo.ui.elderio

import android.content.Intent
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.NewsServer

/**
 * The full-screen player, started with a video's extras as the app's players start it, hands the
 * video's stream from the local server to its web player.
 */
@RunWith(RobolectricTestRunner::class)
class ArdVideoPlayerActivityTest {

    @Test
    fun theStartedPlayerGetsTheVideosStream() {
        val data = Files.createTempDirectory("videos").toFile()
        File(data, "video.example/clip.mp4").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(16))
        val server = NewsServer(data).start()
        try {
            val url = "${server.url}/video.example/clip.mp4"
            val intent = Intent(RuntimeEnvironment.getApplication(), ArdVideoPlayerActivity::class.java)
                .putExtra("media_url", url)
                .putExtra("media_title", "Die Brücke bei Nacht")
                .putExtra("start_position", 12.0)
            val controller = Robolectric.buildActivity(ArdVideoPlayerActivity::class.java, intent).setup()
            val state = controller.get().playerState()
            assertEquals(url, state.uiState.value.media.videoUrl)
            val player = state.playerViewModel.playerView
            assertEquals(url, player.mc!!.streams.first().media.first().url)
            assertEquals("Die Brücke bei Nacht", player.mc!!.meta.title)
            // The web page isn't loaded here: the player keeps the command until it is.
            val command = player.bufferedCommands!!.last { it.first == "setConfig" }
            assertTrue(command.second.contains(url))
            controller.pause().stop().destroy()
        } finally {
            server.stop()
            data.deleteRecursively()
        }
    }
}
