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
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import de.norrazo.ui.MainActivity
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The video tab from the app's start: its "Im Fernsehen" section shows its headline, and its
 * "Mehr anzeigen" opens the shows page with the shows that the stand-in server gives.
 */
@RunWith(RobolectricTestRunner::class)
class ShowsSectionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    @Before
    fun startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "de.norrazo.firebaseinitprovider")
    }

    @After
    fun stop() {
        server.stop()
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theVideoTabsShowsSectionOpensTheShowsPage() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitUntil(10_000) { shows("Video") }
        compose.onAllNodesWithText("Video")[0].performClick()
        compose.waitUntil(15_000) { shows("Nachrichten 24") }
        assertTrue(!shows("Die Sendung am Abend"))
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText("Im Fernsehen"))
        compose.onNodeWithText("Im Fernsehen").assertIsDisplayed()
        compose.onAllNodesWithText("Mehr anzeigen")[0].performClick()
        compose.waitUntil(10_000) { shows("Die Sendung am Abend") }
    }
}
