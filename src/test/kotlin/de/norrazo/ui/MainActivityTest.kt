package de.norrazo.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.norrazo.App
import network.api.ServerApis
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
 * bottom tabs, and its first page shows the server's home page.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    @After
    fun stop() {
        server.stop()
        // the default app goes with the test, so that a later test makes its own
        FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun startShowsTheHomeScreenWithItsBottomTabsAndTheHomeFeed() {
        // Firebase starts on a phone from the google-services values, which the build has none of:
        // the test gives the default app its options (an app made by an earlier test is made anew)
        val context = ApplicationProvider.getApplicationContext<App>()
        val firebase = FirebaseApp.getApps(context).firstOrNull()
        if (firebase == null || runCatching { FirebaseRemoteConfig.getInstance(firebase) }.isFailure) {
            firebase?.delete()
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("news").setApiKey("key").build())
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is App)
        compose.waitForIdle()
        // the home screen: the app's top bar over its pager's tabs
        for (text in listOf("Norrazo", "Für mich")) {
            assertTrue(text, shows(text))
        }
        // the bottom tabs
        for (tab in listOf("Startseite", "Nachrichten", "Video", "Audio", "Mein Bereich")) {
            assertTrue(tab, shows(tab))
        }
        // the home feed: the stand-in server's home page, its breaking story first
        compose.waitUntil(20_000) { shows("Wintereinbruch im Süden") }
    }
}
