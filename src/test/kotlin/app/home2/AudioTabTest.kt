package app.home2

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import app.audioprogress.ContentType
import app.audioprogress.PlaybackProgress
import app.dependency.AppComponent
import app.progress.AudioProgressStore
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem
import kotlinx.coroutines.runBlocking
import app.playback2.PlayerBinder
import app.playback2.PlayerWebBridge
import app.playback2.exoPlayerWrapper
import app.sync2.PlayerEvents
import audio.player.Play
import de.briritra.elderio.lib.EldeRioService
import de.norrazo.App
import java.net.HttpURLConnection
import java.net.URL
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The audio tab from the app's start (the bottom bar's Audio, route content 11 over the component's
 * PlaybackViewModel): its header shows the header stage's episodes, its first tab lists the
 * stand-in server's commute playlist, whose button hands it to the app's player, its second tab
 * the podcasts. Played, the playlist goes to the playback service's player, and an episode under
 * "Zuletzt gehört" plays there from its stored position.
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

    @Test
    fun thePlaylistPlaysOnThePlaybackService() {
        // the playback service as Android binds it: the app's binding gets the service's player
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(EldeRioService::class.java).create()
        val binder = service.get().onBind(Intent()) as PlayerBinder
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, EldeRioService::class.java), binder)
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
        val player = binder.player
        started = Robolectric.buildActivity(MainActivity::class.java)
        started.setup()
        compose.waitUntil(10_000) { shows("Audio") }
        compose.onAllNodesWithText("Audio")[0].performClick()
        compose.waitUntil(15_000) { shows("Playlist für unterwegs abspielen") }
        compose.onAllNodesWithText("Playlist für unterwegs abspielen")[0].performClick()
        compose.waitUntil(10_000) { player.mc != null }
        val media = player.mc!!
        // its stream is an audio file that the stand-in server serves
        val stream = URL(media.streams[0].media[0].url).openConnection() as HttpURLConnection
        assertEquals(200, stream.responseCode)
        // the web page's part: it reports the player ready, gives the media element the title,
        // reports it playing and the stream's length; the notification shows the title
        val bridge = shadowOf(player.webView).getJavascriptInterface("controller") as PlayerWebBridge
        bridge.updateStateBool("isInitialised", true)
        player.exoPlayerWrapper.prepareMetadata(media.meta.title, null, media.meta.images[0].url, null)
        bridge.updateStateBool("isPlaying", true)
        shadowOf(Looper.getMainLooper()).idle()
        bridge.updateStateDouble("duration", 600.0)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val end = System.currentTimeMillis() + 10_000
        while (notifications.allNotifications.none { it.extras.getString(Notification.EXTRA_TITLE) == media.meta.title } && System.currentTimeMillis() < end) {
            Thread.sleep(50)
        }
        assertEquals("Der Morgen: Brücke, Schnee und Hafen", notifications.allNotifications.last().extras.getString(Notification.EXTRA_TITLE))
        service.destroy()
    }

    @Test
    fun aLastListenedEpisodePlaysFromItsStoredPosition() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(EldeRioService::class.java).create()
        val binder = service.get().onBind(Intent()) as PlayerBinder
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, EldeRioService::class.java), binder)
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
        val player = binder.player
        // an episode heard before up to 200 of its 540 seconds
        val store = ((app as App).component() as AppComponent).audioProgressStore.get() as AudioProgressStore
        val stream = server.url + "/www.norrazo.de/media/clip.mp4"
        runBlocking {
            store.database.roomDatabase.audioPlaybackDao().insertOrUpdatePlaybackItem(
                AudioProgressDbItem("ep-morgen-1", stream, "", "Der Gipfel beginnt", PlaybackProgress(540, 200), ContentType.PODCAST, 1_000, null)
            )
        }
        started = Robolectric.buildActivity(MainActivity::class.java)
        started.setup()
        compose.waitUntil(10_000) { shows("Audio") }
        compose.onAllNodesWithText("Audio")[0].performClick()
        compose.waitUntil(15_000) { shows("Podcasts") }
        compose.onAllNodesWithText("Podcasts")[0].performClick()
        compose.waitUntil(10_000) { shows("Zuletzt gehört") }
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToKey("last_listened_carousel")
        // the first play button of the episode is the one in the row of what was heard last
        compose.onAllNodes(hasContentDescription("Audio abspielen") and hasParent(hasText("Der Gipfel beginnt")))[0].performClick()
        compose.waitUntil(10_000) { player.mc != null }
        assertEquals(stream, player.mc!!.streams[0].media[0].url)
        assertEquals(200.0, player.pc!!.generic?.vodInitialPlayheadSeconds)
        service.destroy()
    }
}
