package app.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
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

/**
 * The my area tab from the app's start: a tap on "Mein Bereich" in the bottom bar shows the my area
 * list through the component's NavigationViewModel (push channels, bookmarks, licences), whose
 * licences entry opens the licences screen.
 */
@RunWith(RobolectricTestRunner::class)
class MyAreaTabTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    // Android starts the manifest's providers before the app; Robolectric leaves them to the test
    @Before
    fun startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "de.norrazo.firebaseinitprovider")
    }

    // the provider's default app goes with the test, so later tests start from Firebase's defaults
    @After
    fun stop() {
        server.stop()
        com.google.firebase.FirebaseApp.getApps(org.robolectric.RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    private fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun tappingMyAreaShowsItsList() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()
        assertTrue(!shows("Merkliste"))
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Merkliste") }
        for (text in listOf("Push-Benachrichtigungen", "Eilmeldungen", "Merkliste", "Lizenzen")) {
            assertTrue(text, shows(text))
        }
    }

    @Test
    fun theLicencesEntryOpensTheLicencesScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Lizenzen") }
        assertTrue(!shows("License", substring = true))
        compose.onAllNodesWithText("Lizenzen")[0].performScrollTo().performClick()
        compose.waitUntil(10_000) { shows("License", substring = true) }
        // a library's sheet shows its licence's text
        assertTrue(!shows("TERMS AND CONDITIONS", substring = true))
        compose.onAllNodesWithText("Coil")[0].performClick()
        compose.waitUntil(10_000) { shows("TERMS AND CONDITIONS", substring = true) }
    }

    @Test
    fun theSearchPageListsTheStoriesWithTheSearchedWord() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Suche") }
        compose.onAllNodesWithText("Suche")[0].performClick()
        compose.waitUntil(10_000) { shows("Zuletzt gesucht") }
        val field = compose.onNode(hasSetTextAction())
        // the word also finds the sport quiz, a teaser of a kind that the app doesn't know, which the results leave out
        field.performTextInput("der")
        field.performImeAction()
        compose.waitUntil(10_000) { shows("Hafen meldet Rekordumschlag") }
        assertTrue(!shows("Gipfel berät über Klimaziele"))
        // an emptied field leaves the results for the last searched words
        field.performTextClearance()
        compose.waitUntil(10_000) { shows("Zuletzt gesucht") }
        assertTrue(shows("der") && !shows("Hafen meldet Rekordumschlag"))
        field.performTextInput("Zeppelin")
        field.performImeAction()
        compose.waitUntil(10_000) { shows("Keine Ergebnisse") }
    }

    @Test
    fun theImprintEntryOpensTheImprintThatTheServerGives() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()
        compose.waitUntil(10_000) { shows("Mein Bereich") }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Impressum") }
        assertTrue(!shows("Musterstraße", substring = true))
        compose.onAllNodesWithText("Impressum")[0].performScrollTo().performClick()
        compose.waitUntil(10_000) { shows("Musterstraße", substring = true) }
    }
}
