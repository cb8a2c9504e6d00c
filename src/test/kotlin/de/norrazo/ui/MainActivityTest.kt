package de.norrazo.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import de.norrazo.App
import network.api.ServerApis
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
 * Starts the phone app the way Android does, from the manifest under its Application, against the
 * stand-in server: the first screen is the home screen (its top bar and its pager's tabs) with the
 * bottom tabs.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    // The provider's default app goes with the test, so later tests start from Firebase's defaults.
    @After
    fun stop() {
        server.stop()
        stopFirebase()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun startShowsTheHomeScreenWithItsBottomTabs() {
        startFirebase()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is App)
        // The home screen, once drawn: the app's top bar over its pager's tabs.
        compose.waitUntil(20_000) { shows("Norrazo") }
        for (text in listOf("Norrazo", "Für mich")) {
            assertTrue(text, shows(text))
        }
        // The bottom tabs.
        for (tab in listOf("Startseite", "Nachrichten", "Video", "Audio", "Mein Bereich")) {
            assertTrue(tab, shows(tab))
        }
        // The pager's first page: the home feed from the server, its first story (breaking news first) with its first sentence.
        compose.waitUntil(20_000) { shows("Wintereinbruch im Süden") }
        assertTrue(shows("Schnee und Glätte"))
    }
}
