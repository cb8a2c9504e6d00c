package app.teaser

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import de.norrazo.ui.MainActivity
import network.api.ServerApis
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The video tab from the app's start: "Video" in the bottom bar opens VideoRoute (route content 5:
 * the component's VerticalVideosViewModel, case 19), which shows the stand-in server's live channel
 * and vertical videos; the vertical videos' "Alle" opens their list (VerticalVideosRoute, route
 * content 4), whose bookmark action marks a video, and a tap on a video there opens the vertical
 * video player (route 3 over VideoPlayerViewModel, case 16) at that video.
 */
@RunWith(RobolectricTestRunner::class)
class VideoTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()
    private var activity: ActivityController<MainActivity>? = null

    @Before
    fun start() = startFirebase()

    @After
    fun stop() {
        activity?.pause()?.stop()?.destroy()
        server.stop()
        stopFirebase()
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theVideoTabShowsTheServersVideosAndOpensTheirListAndPlayer() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.waitUntil(10_000) { shows("Video") }
        assertTrue(!shows("Die Brücke in 60 Sekunden"))
        compose.onAllNodesWithText("Video")[0].performClick()
        compose.waitUntil(15_000) { shows("Nachrichten 24") && shows("Die Brücke in 60 Sekunden") }

        // The vertical videos' "Alle" (the first section's) opens their own list.
        compose.onAllNodesWithText("Alle")[0].performClick()
        compose.waitUntil(15_000) { !shows("Nachrichten 24") && shows("Die Brücke in 60 Sekunden") }
        assertTrue(!shows("Vier Jahre Bau im Zeitraffer."))

        // The list's bookmark action bookmarks the video (FollowEvent), and the list marks it.
        compose.onAllNodesWithContentDescription("Merken")[0].performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithContentDescription("Gemerkt").fetchSemanticsNodes().isNotEmpty() }

        compose.onAllNodesWithText("Die Brücke in 60 Sekunden")[0].performClick()
        compose.waitUntil(15_000) { shows("Vier Jahre Bau im Zeitraffer.") }
    }
}
