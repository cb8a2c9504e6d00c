package app.events3

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.dependency.AppComponent
import app.events.EventBus
import app.home2.besideTitle
import app.home2.audioMenuIcon
import app.playback2.PlayerWebBridge
import app.playback2.bindPlaybackService
import de.norrazo.App
import de.norrazo.ui.MainActivity
import de.norrazo.ui.audio.tabs.podcasts.detail.PodcastDetailsRoute
import network.api.ServerApis
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A podcast opened in the running app (its route posted on the app's event bus, as the audio tab
 * posts it) shows the podcast's title and its episodes from the stand-in server's podcasts feed,
 * through the podcast route's screen and the view model that the component builds. An episode's
 * row plays it, pauses it while it plays, and its menu bookmarks it and resets its progress.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastDetailScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    // the activity is destroyed after the test, so that its view models stop with it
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
    fun thePodcastPageShowsThePodcastsTitle() {
        started = Robolectric.buildActivity(MainActivity::class.java)
        val activity = started.setup().get()
        compose.waitForIdle()
        val component = (activity.application as App).component() as AppComponent
        (component.eventBus.get() as EventBus).post(PodcastDetailsRoute("podcast-morgen-100"))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Der Morgen").fetchSemanticsNodes().isNotEmpty() }
        // below the podcast's header image the list shows its later episodes once scrolled to
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Der Gipfel beginnt"))
        compose.onNodeWithText("Der Gipfel beginnt").assertExists()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun anEpisodeRowPlaysPausesAndItsMenuBookmarksAndResetsIt() {
        val (service, player) = bindPlaybackService()
        started = Robolectric.buildActivity(MainActivity::class.java)
        val activity = started.setup().get()
        compose.waitForIdle()
        val component = (activity.application as App).component() as AppComponent
        (component.eventBus.get() as EventBus).post(PodcastDetailsRoute("podcast-morgen-100"))
        compose.waitUntil(10_000) { shows("Der Morgen") }
        val title = "Der Gipfel beginnt"
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(title))
        // the episode is 540 seconds long; played, the web page plays it six seconds in
        compose.waitUntil(10_000) { shows("9 Min.") }
        compose.besideTitle(hasContentDescription("Audio abspielen"), title).performClick()
        compose.waitUntil(10_000) { player.mc?.id == "ep-morgen-1" }
        val bridge = shadowOf(player.webView).getJavascriptInterface("controller") as PlayerWebBridge
        bridge.updateStateBool("isPlaying", true)
        bridge.emitEvent("Player.EVENT_UPDATE_STREAM_TIME", "{\"currentTime\": 6.0}")
        bridge.updateStateDouble("currentTime", 6.0)
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Audio pausieren").fetchSemanticsNodes().isNotEmpty() }
        compose.besideTitle(hasContentDescription("Audio pausieren"), title).performClick()
        compose.waitUntil(10_000) { player.bufferedCommands!!.last() == ("pause" to "") }
        bridge.emitEvent("Player.EVENT_STATUS_CHANGE", "{\"type\": \"Player.EVENT_STATUS_CHANGE\", \"status\": \"pause\"}")
        bridge.updateStateBool("isPlaying", false)
        compose.waitUntil(10_000) { shows("Noch 9 Min.") }
        compose.besideTitle(audioMenuIcon, title).performClick()
        compose.onNodeWithText("Merken").performClick()
        compose.besideTitle(audioMenuIcon, title).performClick()
        compose.onNodeWithText("Fortschritt zurücksetzen").performClick()
        compose.waitUntil(10_000) { !shows("Noch 9 Min.") && shows("9 Min.") }
        // the bookmarked episode stands in my area's bookmarks
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Merkliste") }
        compose.onAllNodesWithText("Merkliste")[0].performClick()
        compose.waitUntil(10_000) { shows(title) }
        service.destroy()
    }
}
