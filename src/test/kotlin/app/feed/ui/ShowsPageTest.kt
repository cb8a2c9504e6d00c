package app.feed.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import de.norrazo.R
import de.norrazo.ui.MainActivity
import de.norrazo.ui.video.navigation.SendungenDetailsRoute
import network.api.ApiHosts
import network.api.ServerApis
import network.api.postRoute
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The video tab's shows page in the running app: when the request for its shows fails,
 * SendungenDetailsRoute (route content 6) shows the error with a retry.
 */
@RunWith(RobolectricTestRunner::class)
class ShowsPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    @After
    fun stop() {
        server.stop()
        stopFirebase()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theShowsRouteShowsTheFailedRequest() {
        startFirebase()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitUntil(20_000) { shows("Wintereinbruch im Süden") }
        // The server goes away; its address stays the setting.
        val url = server.url
        server.stop()
        System.setProperty(ApiHosts.PROPERTY, url)
        postRoute(SendungenDetailsRoute)
        compose.waitUntil(10_000) { shows(activity.getString(R.string.general_error_retry)) }
        assertTrue(!shows("Die Sendung am Abend"))
    }
}
