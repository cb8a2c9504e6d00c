package app.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import de.norrazo.ui.MainActivity
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertTrue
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

    @After
    fun stop() = server.stop()

    private fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun tappingMyAreaShowsItsList() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitForIdle()
        assertTrue(!shows("Merkliste"))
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
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        compose.waitUntil(10_000) { shows("Lizenzen") }
        assertTrue(!shows("License", substring = true))
        compose.onAllNodesWithText("Lizenzen")[0].performClick()
        compose.waitUntil(10_000) { shows("License", substring = true) }
    }
}
