package app.events3

import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import app.dependency.AppComponent
import app.events.EventBus
import app.playback2.PlayerBinder
import de.briritra.elderio.lib.EldeRioService
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import de.norrazo.App
import de.norrazo.ui.MainActivity
import de.norrazo.ui.audio.tabs.podcasts.detail.PodcastDetailsRoute
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A podcast opened in the running app (its route posted on the app's event bus, as the audio tab
 * posts it) shows the podcast's title and its episodes from the stand-in server's podcasts feed,
 * through the podcast route's screen and the view model that the component builds. An episode
 * without a picture, played from its page, reaches the playback service's player with the
 * default picture.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastDetailScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    // the home page that the app starts on needs the default Firebase app, which the manifest's
    // provider makes; one made here goes with the test, one that stands already stays
    private var firebaseStarted = false

    // the activity is destroyed after the test, so that its view models stop with it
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

    @Test
    fun thePodcastPageShowsThePodcastsTitle() {
        started = Robolectric.buildActivity(MainActivity::class.java)
        val activity = started.setup().get()
        compose.waitForIdle()
        val component = (activity.application as App).component() as AppComponent
        (component.eventBus.get() as EventBus).post(PodcastDetailsRoute("podcast-morgen-100"))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Der Morgen").fetchSemanticsNodes().isNotEmpty() }
        // below the podcast's header image the list shows its later episodes once scrolled to
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Der Gipfel beginnt"))
        compose.onNodeWithText("Der Gipfel beginnt").assertExists()
    }

    @Test
    fun anEpisodeWithoutAPicturePlaysWithTheDefaultPicture() {
        // the playback service as Android binds it: the app's binding gets the service's player
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(EldeRioService::class.java).create()
        val binder = service.get().onBind(Intent()) as PlayerBinder
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, EldeRioService::class.java), binder)
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
        started = Robolectric.buildActivity(MainActivity::class.java)
        val activity = started.setup().get()
        compose.waitForIdle()
        val component = (activity.application as App).component() as AppComponent
        (component.eventBus.get() as EventBus).post(PodcastDetailsRoute("podcast-morgen-100"))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Der Morgen").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Der Gipfel beginnt"))
        compose.onNodeWithText("Der Gipfel beginnt").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Audio abspielen").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription("Audio abspielen")[0].performClick()
        compose.waitUntil(10_000) { binder.player.mc != null }
        assertEquals("Der Gipfel beginnt", binder.player.mc!!.meta.title)
        assertEquals("https://images.example/image/fallback/16x9-1920/logo-100.jpg", binder.player.mc!!.meta.images[0].url)
        service.destroy()
    }
}
