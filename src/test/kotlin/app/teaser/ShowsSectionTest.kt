package app.teaser

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import de.norrazo.ui.MainActivity
import network.api.ServerApis
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The video tab from the app's start: its "Im Fernsehen" section shows its headline, and its
 * "Mehr anzeigen" opens the shows page with the shows that the stand-in server gives (the featured
 * live channel left out); a tap plays one full screen.
 */
@RunWith(RobolectricTestRunner::class)
class ShowsSectionTest {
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

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theVideoTabsShowsSectionOpensTheShowsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitUntil(10_000) { shows("Video") }
        compose.onAllNodesWithText("Video")[0].performClick()
        compose.waitUntil(15_000) { shows("Nachrichten 24") }
        assertTrue(!shows("Die Sendung am Abend"))
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText("Im Fernsehen"))
        compose.onNodeWithText("Im Fernsehen").assertIsDisplayed()
        compose.onAllNodesWithText("Mehr anzeigen")[0].performClick()
        compose.waitUntil(10_000) { shows("Die Sendung am Abend") }
        // The featured live channel stands on the tab, not among the shows.
        assertTrue(!shows("Nachrichten 24"))

        // A tap plays the show full screen.
        compose.onAllNodesWithText("Die Sendung am Abend")[0].performClick()
        compose.waitForIdle()
        val player = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("de.norrazo.ui.elderio.ArdVideoPlayerActivity", player.component?.className)
        assertEquals(server.url + "/www.norrazo.de/media/clip.mp4", player.getStringExtra("media_url"))
    }
}
