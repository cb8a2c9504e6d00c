package app.events3

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ScopeModule
import de.norrazo.App
import app.home2.besideTitle
import app.home2.audioMenuIcon
import app.home2.bookmarksShow
import app.home2.playAndPause
import app.playback2.bindPlaybackService
import de.norrazo.ui.MainActivity
import de.norrazo.ui.audio.tabs.podcasts.detail.PodcastDetailsRoute
import network.api.ServerApis
import network.api.startWith
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
    fun thePodcastPageShowsThePodcastsTitle() {
        started = compose.startWith(PodcastDetailsRoute("podcast-morgen-100"))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Der Morgen").fetchSemanticsNodes().isNotEmpty() }
        // Below the podcast's header image the list shows its later episodes once scrolled to.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Der Gipfel beginnt"))
        compose.onNodeWithText("Der Gipfel beginnt").assertExists()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun anEpisodeRowPlaysPausesAndItsMenuBookmarksAndResetsIt() {
        val (service, player) = bindPlaybackService()
        started = compose.startWith(PodcastDetailsRoute("podcast-morgen-100"))
        compose.waitUntil(10_000) { shows("Der Morgen") }
        val title = "Der Gipfel beginnt"
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(title))
        // The episode is 540 seconds long; played, the web page plays it six seconds in.
        compose.waitUntil(10_000) { shows("9 Min.") }
        compose.playAndPause(player, title, "ep-morgen-1")
        compose.waitUntil(10_000) { shows("Noch 9 Min.") }
        // Kept, the menu says so ("Gemerkt"); its tap takes the episode out of the bookmarks, and "Merken" keeps it again.
        for (pick in listOf("Merken", "Gemerkt", "Merken")) {
            compose.besideTitle(audioMenuIcon, title).performClick()
            compose.waitUntil(10_000) { shows(pick) }
            compose.onNodeWithText(pick).performClick()
            compose.waitUntil(10_000) { !shows("Fortschritt zurücksetzen") }
        }
        compose.besideTitle(audioMenuIcon, title).performClick()
        compose.waitUntil(10_000) { shows("Gemerkt") }
        // Taken out of the bookmarks elsewhere while the menu is open, the open menu says so; "Merken" keeps it again.
        val component = (RuntimeEnvironment.getApplication() as App).component() as AppComponent
        val bookmarks = DependencyHolder(component, ScopeModule(component), SavedStateHandle()).createFeedSourceRemote().dataSource.store.database.bookmarksDao()
        runBlocking { bookmarks.deleteBookmarkById("ep-morgen-1") }
        compose.waitUntil(10_000) { shows("Merken") }
        compose.onNodeWithText("Merken").performClick()
        compose.besideTitle(audioMenuIcon, title).performClick()
        compose.waitUntil(10_000) { shows("Gemerkt") }
        compose.onNodeWithText("Fortschritt zurücksetzen").performClick()
        compose.waitUntil(10_000) { !shows("Noch 9 Min.") && shows("9 Min.") }
        // The bookmarked episode stands in my area's bookmarks.
        compose.runOnUiThread { started.get().onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.bookmarksShow(title)
        service.destroy()
    }
}
