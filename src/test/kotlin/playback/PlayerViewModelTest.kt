/*
 * Writes a three-second tone WAV into a temp directory, serves it with NewsServer and builds
 * PlayerViewModel with the app, the main and IO dispatchers and settings-backed helpers. A
 * PrepareContentCommand with startDirectly starts the stream. The test idles until the progress
 * passes 300 ms, checks the state, pauses and waits for PausedState. The finally block stops the
 * server and deletes the directory even when an assertion fails.
 */
package playback

import de.briritra.elderio.lib.toneWav
import android.os.Looper
import app.feed.items.LivestreamData
import app.flow3.FlowRunner
import app.flow3.FollowRepository
import app.network.ConnectivityManagerHolder
import app.pager.SettingsRepository
import de.norrazo.functionality.common.entities.Streams
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.state.LivestreamContent
import player.state.PauseCommand
import player.state.PausedState
import player.state.PrepareContentCommand
import player.state.StartingState
import stubs.server.NewsServer

/**
 * The story player, built as the component builds it, prepares a stream from the local server,
 * reports it playing with its position and length as the player moves on, and paused at its
 * position when the user pauses it.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {

    /**
     * Each round advances the looper's clock by 50 ms, so delayed progress updates run too. It
     * stops after 60 seconds of real time.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun preparedStreamPlaysReportsItsProgressAndPausesAtItsPosition() {
        val data = Files.createTempDirectory("streams").toFile()
        // The relative path matches the URL path requested from the server below; mkdirs creates
        // the folder first.
        File(data, "video.example/live.wav").apply { parentFile!!.mkdirs() }.writeBytes(toneWav(3))
        val server = NewsServer(data).start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val settings = SettingsRepository(app)
            val viewModel = PlayerViewModel(
                app, Dispatchers.Main, Dispatchers.IO, ConnectivityManagerHolder(app),
                FollowRepository(settings, 6), FlowRunner(settings, 7),
            )
            val url = "${server.url}/video.example/live.wav"
            val live = LivestreamData("live-1", "ext-1", "Live", null, Streams(null, null, null, url), null, null)
            viewModel.onEvent(PrepareContentCommand(content = LivestreamContent(live), startDirectly = true))

            // Progress past 300 ms shows that playback has actually moved, not just been prepared.
            idleUntil { viewModel.uiStateFlow.value.videoProgress.latestProgress > 300 }
            val playing = viewModel.uiStateFlow.value
            assertEquals(StartingState, playing.playbackState)
            // The three seconds of tone give a duration of 3000 ms, with 50 ms of tolerance.
            assertEquals(3000.0, playing.videoProgress.duration.toDouble(), 50.0)
            assertTrue(playing.isLiveContent)

            viewModel.onEvent(PauseCommand(true))
            idleUntil { viewModel.uiStateFlow.value.playbackState is PausedState }
            val paused = viewModel.uiStateFlow.value
            assertTrue(paused.isUserPaused)
            // The position reported in the paused state equals the player's own position, read
            // after the wait.
            assertEquals(viewModel.exoPlayer.currentPosition, (paused.playbackState as PausedState).currentPosition)
            // The test never clears the view model, so the player is released here.
            viewModel.exoPlayer.release()
        } finally {
            server.stop()
            data.deleteRecursively()
        }
    }
}
