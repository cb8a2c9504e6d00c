package app.home2

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import app.dependency.AppComponent
import app.sync2.PlayerEvents
import audio.player.Play
import de.norrazo.App
import de.norrazo.ui.MainActivity
import network.api.ServerApis
import org.junit.After
import org.junit.Before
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
 * stand-in server's commute playlist, whose button hands it to the app's player, its second tab
 * the podcasts.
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
        // the playlist's button hands the playlist to the app's player
        val player = ((started.get().application as App).component() as AppComponent).playerEvents.get() as PlayerEvents
        compose.onAllNodesWithText("Playlist für unterwegs abspielen")[0].performClick()
        compose.waitUntil(10_000) { (player.getPlayerState().value as? Play)?.mediaCollection?.id == "ep-morgen-2" }
        compose.onAllNodesWithText("Podcasts")[0].performClick()
        compose.waitUntil(10_000) { shows("Der Morgen") }
    }
}
