/*
 * Starts MainActivity, waits for the home feed, then posts a WebViewRoute to an imprint page on
 * the ServerApis server. It checks that a WebView in the window loaded that address. It then
 * checks that the back arrow removes every WebView and brings the home story back. webViews
 * collects WebViews from anywhere under the decor view, depth-first, so the test needs no id for
 * the web view. start and stop pair Firebase setup and teardown around each test.
 */
package es

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import de.norrazo.ui.MainActivity
import de.norrazo.ui.webview.navigation.WebViewRoute
import network.api.ServerApis
import network.api.postRoute
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The web view route in the running app: a posted WebViewRoute (as article links and the podcast
 * page's links post it) shows route content 10, whose web view loads the route's address; its
 * back arrow returns to the page before.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()
    /**
     * Kept so that stop() can pause, stop and destroy the activity. It stays null if the test
     * fails before the activity is built.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() = startFirebase()

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
        stopFirebase()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Recurses through every ViewGroup's children and returns an empty list for any other view, so
     * a tree without a WebView gives an empty result.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aPostedWebViewRouteLoadsItsAddressAndGoesBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        compose.waitUntil(20_000) { shows("Wintereinbruch im Süden") }
        val url = server.url + "/news-portal.example/impressum.html"
        postRoute(WebViewRoute(url))
        compose.waitUntil(20_000) {
            // Robolectric's shadow records the last URL passed to loadUrl, so the check needs no
            // rendered page.
            webViews(activity.window.decorView).any { shadowOf(it).lastLoadedUrl == url }
        }
        compose.onAllNodesWithText("←")[0].performClick()
        compose.waitUntil(10_000) { webViews(activity.window.decorView).isEmpty() && shows("Wintereinbruch im Süden") }
    }
}
