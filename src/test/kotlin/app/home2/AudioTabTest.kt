package app.home2

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import app.playback2.bindPlaybackService
import de.norrazo.ui.MainActivity
import network.api.ServerApis
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The audio tab from the app's start (the bottom bar's Audio, route content 11 over the component's
 * PlaybackViewModel): its header shows the header stage's episodes, its first tab lists the
 * stand-in server's commute playlist, its second tab the podcasts. The playlist's button and each
 * item's play button hand that item to the playback service's player.
 */
@RunWith(RobolectricTestRunner::class)
class AudioTabTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    // the home page that the app starts on needs the default Firebase app; one made here goes
    // with the test
    private var firebaseStarted = false

    private lateinit var started: ActivityController<MainActivity>

    @Before
    fun startFirebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "de.norrazo.firebaseinitprovider")
            firebaseStarted = true
        }
    }

    @After
    fun stop() {
        if (::started.isInitialized) started.pause().stop().destroy()
        server.stop()
        if (firebaseStarted) FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theAudioTabListsThePlaylistAndThePodcasts() {
        started = Robolectric.buildActivity(MainActivity::class.java)
        started.setup()
        compose.waitUntil(10_000) { shows("Audio") }
        compose.onAllNodesWithText("Audio")[0].performClick()
        compose.waitUntil(15_000) { shows("Der Morgen: Brücke, Schnee und Hafen") }
        // the header shows the stage's entries: each podcast's newest episode
        compose.waitUntil(10_000) { shows("Brücke, Schnee und Hafen") }
        compose.onAllNodesWithText("Podcasts")[0].performClick()
        compose.waitUntil(10_000) { shows("Der Morgen") }
    }

    @Test
    fun eachItemOfThePlaylistPlaysOnThePlaybackService() {
        val (service, player) = bindPlaybackService()
        started = Robolectric.buildActivity(MainActivity::class.java)
        started.setup()
        compose.waitUntil(10_000) { shows("Audio") }
        compose.onAllNodesWithText("Audio")[0].performClick()
        compose.waitUntil(15_000) { shows("Playlist für unterwegs abspielen") }
        // the playlist's button hands the service its first item: the served stream and the title
        compose.onAllNodesWithText("Playlist für unterwegs abspielen")[0].performClick()
        compose.waitUntil(10_000) { player.mc != null }
        assertEquals(server.url + "/www.norrazo.de/media/clip.mp4", player.mc!!.streams[0].media[0].url)
        assertEquals("Der Morgen: Brücke, Schnee und Hafen", player.mc!!.meta.title)
        // the play button beside the second item's title hands it that item
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("Die Nachrichten um sieben"))
        val row = compose.onNodeWithText("Die Nachrichten um sieben").fetchSemanticsNode().boundsInRoot
        compose.onAllNodes(hasContentDescription("Audio abspielen"))
            .filter(SemanticsMatcher("beside the title") { it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top })[0].performClick()
        compose.waitUntil(10_000) { player.mc!!.id == "nachrichten-0700" }
        assertEquals(server.url + "/www.norrazo.de/media/episode.wav", player.mc!!.streams[0].media[0].url)
        assertEquals("Die Nachrichten um sieben", player.mc!!.meta.title)
        service.destroy()
    }
}
