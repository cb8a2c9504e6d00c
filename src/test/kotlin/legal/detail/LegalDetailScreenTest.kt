package legal.detail

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import de.norrazo.ui.legal.navigation.LegalDetailRoute
import network.api.ServerApis
import network.api.startWith
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A legal page opened in the running app (its route posted on the app's event bus, as the my
 * area's legal links post it) shows the page that the stand-in server serves, through the legal
 * route's screen and the view model that the component builds.
 */
@RunWith(RobolectricTestRunner::class)
class LegalDetailScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    @Before
    fun start() = startFirebase()

    @After
    fun stop() {
        server.stop()
        stopFirebase()
    }

    @Test
    fun aLegalPageShowsItsTitle() {
        compose.startWith(LegalDetailRoute(server.url + "/news-portal.example/api4/article/hafen-105.json"))
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Hafen meldet Rekordumschlag").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
