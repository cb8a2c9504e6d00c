package app.feed.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.dependency.AppComponent
import app.events.EventBus
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import de.norrazo.App
import de.norrazo.R
import de.norrazo.ui.MainActivity
import de.norrazo.ui.video.navigation.SendungenDetailsRoute
import network.api.ApiHosts
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The video tab's shows page in the running app: SendungenDetailsRoute (route content 6) lists the
 * stand-in server's channels besides the featured live one, a tap plays one full screen; when their request fails it shows the
 * error with a retry.
 */
@RunWith(RobolectricTestRunner::class)
class ShowsPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    @After
    fun stop() {
        server.stop()
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theShowsRouteListsTheServersShows() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "de.norrazo.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = (activity.application as App).component() as AppComponent
        // the home page has come up, so the main content collects the bus's routes
        compose.waitUntil(10_000) { shows("Wintereinbruch im Süden") }
        assertTrue(!shows("Die Sendung am Abend"))
        (component.eventBus.get() as EventBus).post(SendungenDetailsRoute)
        compose.waitUntil(10_000) { shows("Die Sendung am Abend") }
        assertTrue(shows("Im Fernsehen"))
        // the featured live channel stands on the tab, not among the shows
        assertTrue(!shows("Nachrichten 24"))

        // a tap plays the show full screen
        compose.onAllNodesWithText("Die Sendung am Abend")[0].performClick()
        compose.waitForIdle()
        val player = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("de.norrazo.ui.elderio.ArdVideoPlayerActivity", player.component?.className)
        assertEquals(server.url + "/www.norrazo.de/media/clip.mp4", player.getStringExtra("media_url"))
    }

    @Test
    fun theShowsRouteShowsTheFailedRequest() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "de.norrazo.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = (activity.application as App).component() as AppComponent
        compose.waitUntil(10_000) { shows("Wintereinbruch im Süden") }
        // the server goes away; its address stays the setting
        val url = server.url
        server.stop()
        System.setProperty(ApiHosts.PROPERTY, url)
        (component.eventBus.get() as EventBus).post(SendungenDetailsRoute)
        compose.waitUntil(10_000) { shows(activity.getString(R.string.general_error_retry)) }
        assertTrue(!shows("Die Sendung am Abend"))
    }
}
