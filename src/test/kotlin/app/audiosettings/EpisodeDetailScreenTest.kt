package app.audiosettings

import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performScrollToNode
import app.dependency.AppComponent
import app.playback2.bindPlaybackService
import app.playback2.pauses
import app.playback2.playsSixSecondsIn
import app.sync2.PlayerEvents
import de.norrazo.App
import de.norrazo.ui.MainActivity
import de.norrazo.ui.audio.tabs.podcasts.detail.PodcastDetailsRoute
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailRoute
import network.api.ServerApis
import network.api.startWith
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * An episode opened in the running app (its route posted on the app's event bus, as the podcast
 * page posts it) shows the episode's title through the episode route's screen and the view model
 * that the component builds. An episode without a picture, played from its page, reaches the
 * playback service's player with the default picture; while it plays, its progress is stored in
 * seconds and its page shows it; its button pauses it on the service's player, pauses it again
 * after a play from the notification, and plays it on from there, and a pause from the
 * notification shows it paused. Once something else plays, the audio tab lists it under "Zuletzt
 * gehört", and played again from there it resumes where it was left.
 */
@RunWith(RobolectricTestRunner::class)
class EpisodeDetailScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    // The activity is destroyed after the test, so that its view models stop with it.
    private lateinit var started: ActivityController<MainActivity>

    @Before
    fun start() = startFirebase()

    @After
    fun stop() {
        if (::started.isInitialized) started.pause().stop().destroy()
        server.stop()
        stopFirebase()
    }

    @Test
    fun theEpisodePageShowsTheEpisodesTitle() {
        started = compose.startWith(
            EpisodeDetailRoute(
                "Der Morgen", "podcast-morgen-100", "Der Gipfel beginnt", "ep-morgen-1",
                "http://localhost/www.norrazo.de/media/episode.wav", "", "Worum es beim Klimagipfel geht.",
                540_000L, null, null, null,
            )
        )
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Der Gipfel beginnt").fetchSemanticsNodes().isNotEmpty()
        }
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun showsButton(description: String) = compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aPlayedEpisodesProgressIsStoredShownAndResumed() {
        val app = RuntimeEnvironment.getApplication()
        val (service, player) = bindPlaybackService()
        started = compose.startWith(PodcastDetailsRoute("podcast-morgen-100"))
        val activity = started.get()
        val component = (activity.application as App).component() as AppComponent
        compose.waitUntil(10_000) { shows("Der Morgen") }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Der Gipfel beginnt"))
        compose.onNodeWithText("Der Gipfel beginnt").performClick()
        // The episode page alone shows a play button, the podcast page's rows are gone.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Audio abspielen").fetchSemanticsNodes().size == 1 }
        compose.onAllNodesWithContentDescription("Audio abspielen")[0].performClick()
        compose.waitUntil(10_000) { player.mc != null }
        // The episode has no picture: it plays with the default one.
        assertEquals("Der Gipfel beginnt", player.mc!!.meta.title)
        assertEquals("https://images.example/image/fallback/16x9-1920/logo-100.jpg", player.mc!!.meta.images[0].url)
        // The web page's part: it plays, and six seconds into the episode it reports the stream's
        // time.
        val bridge = player.playsSixSecondsIn()
        val events = component.playerEvents.get() as PlayerEvents
        compose.waitUntil(10_000) { events.findClip("ep-morgen-1")?.progress?.currentPosition == 7 }
        // The episode is 540 seconds long.
        assertEquals(540, events.findClip("ep-morgen-1")!!.progress.totalDuration)
        compose.waitUntil(10_000) {
            compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo(7f / 540, 0f..1f))).fetchSemanticsNodes().isNotEmpty()
        }
        // While it plays the button pauses it: the service's player gets the pause, the page shows
        // the play button again, and a tap on it plays on from where it was paused.
        compose.onAllNodesWithContentDescription("Audio pausieren")[0].performClick()
        compose.waitUntil(10_000) { player.bufferedCommands!!.last() == ("pause" to "") && showsButton("Audio abspielen") }
        // The notification's play plays it on outside the app's actions; the button pauses it again on the service's player,
        // and the page stays paused.
        app.sendBroadcast(Intent("MediaControlAction").putExtra("ACTION", PlaybackStateCompat.ACTION_PLAY))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("play" to "", player.bufferedCommands!!.last())
        player.playsSixSecondsIn()
        compose.waitUntil(10_000) { showsButton("Audio pausieren") }
        compose.onAllNodesWithContentDescription("Audio pausieren")[0].performClick()
        compose.waitUntil(10_000) { player.bufferedCommands!!.last() == ("pause" to "") }
        bridge.pauses()
        compose.waitUntil(10_000) { showsButton("Audio abspielen") && !showsButton("Audio pausieren") }
        compose.onAllNodesWithContentDescription("Audio abspielen")[0].performClick()
        compose.waitUntil(10_000) { player.pc!!.generic?.vodInitialPlayheadSeconds == 7.0 && showsButton("Audio pausieren") }
        // The notification's pause goes to the service's player; the web page pauses and says so,
        // and the page shows the play button again.
        app.sendBroadcast(Intent("MediaControlAction").putExtra("ACTION", PlaybackStateCompat.ACTION_PAUSE))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("pause" to "", player.bufferedCommands!!.last())
        bridge.pauses()
        compose.waitUntil(10_000) { showsButton("Audio abspielen") && !showsButton("Audio pausieren") }
        // Back on the audio tab, the commute playlist plays in its stead.
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { shows("Audio") }
        compose.onAllNodesWithText("Audio")[0].performClick()
        compose.waitUntil(15_000) { shows("Playlist für unterwegs abspielen") }
        compose.onAllNodesWithText("Playlist für unterwegs abspielen")[0].performClick()
        compose.waitUntil(10_000) { player.mc!!.id == "ep-morgen-2" }
        // The podcasts list the episode under what was heard last; played again, it resumes where
        // it was left.
        compose.onAllNodesWithText("Podcasts")[0].performClick()
        compose.waitUntil(10_000) { shows("Zuletzt gehört") && shows("Der Gipfel beginnt") }
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToKey("last_listened_carousel")
        compose.onAllNodes(hasContentDescription("Audio abspielen") and hasParent(hasText("Der Gipfel beginnt")))[0].performClick()
        compose.waitUntil(10_000) { player.mc!!.id == "ep-morgen-1" }
        assertEquals(server.url + "/www.norrazo.de/media/clip.mp4", player.mc!!.streams[0].media[0].url)
        assertEquals(7.0, player.pc!!.generic?.vodInitialPlayheadSeconds)
        service.destroy()
    }
}
