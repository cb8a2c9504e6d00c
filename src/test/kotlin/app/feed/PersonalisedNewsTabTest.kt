package app.feed

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onLast
import androidx.datastore.preferences.core.edit
import app.dependency.AppComponent
import app.pager.SettingsRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import de.norrazo.App
import de.norrazo.ui.MainActivity
import kotlinx.coroutines.runBlocking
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
 * The news tab from the app's start, for a reader whose id the settings keep, once personalisation
 * is switched on in my area's settings: it lists the stories that the personal recommendations of
 * the stand-in server give that reader.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalisedNewsTabTest {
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
    fun theNewsTabListsTheReadersRecommendedStories() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        val settings = ((activity.application as App).component() as AppComponent).provider5.get() as SettingsRepository
        runBlocking { settings.getSettingsPrefs2(settings.context).edit { it[settings.userIdPref] = "user-1" } }
        // personalisation on, in my area's settings page
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Einstellungen") }
        compose.onAllNodesWithText("Einstellungen")[0].performClick()
        compose.waitUntil(10_000) { shows("Erscheinungsbild") }
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("Personalisierung"))
        compose.onAllNodesWithText("Personalisierung")[0].performClick()
        compose.waitForIdle()
        assertTrue(!shows("Gipfel berät über Klimaziele"))
        // the bottom bar's news tab, after the home page's tab of the same name
        compose.onAllNodesWithText("Nachrichten").onLast().performClick()
        compose.waitUntil(10_000) { shows("Gipfel berät über Klimaziele") }
    }
}
