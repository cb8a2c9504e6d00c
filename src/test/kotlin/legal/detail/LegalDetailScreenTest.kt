package legal.detail

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.dependency.AppComponent
import app.events.EventBus
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import de.norrazo.App
import de.norrazo.ui.MainActivity
import de.norrazo.ui.legal.navigation.LegalDetailRoute
import network.api.ServerApis
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A legal page opened in the running app (its route posted on the app's event bus, as the my
 * area's legal links post it) shows the page that the stand-in server serves, through the legal
 * route's screen and the view model that the component builds.
 */
@RunWith(RobolectricTestRunner::class)
class LegalDetailScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()
    private var firebase: FirebaseApp? = null

    // the default app (the remote config) is started by the provider unless one stands; only the one made here goes
    @Before
    fun startFirebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "de.norrazo.firebaseinitprovider")
            firebase = FirebaseApp.getInstance()
        }
    }

    @After
    fun stop() {
        server.stop()
        firebase?.delete()
    }

    @Test
    fun aLegalPageShowsItsTitle() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitForIdle()
        val component = (activity.application as App).component() as AppComponent
        (component.eventBus.get() as EventBus).post(LegalDetailRoute(server.url + "/news-portal.example/api4/article/hafen-105.json"))
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Hafen meldet Rekordumschlag").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
