package gallery.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.article.api.ArticleDetailApi
import app.dependency.AppComponent
import app.events.EventBus
import com.google.android.gms.internal.measurement.c4_2
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import de.norrazo.App
import de.norrazo.ui.MainActivity
import de.norrazo.ui.image.gallery.navigation.ImageGalleryRoute
import kotlinx.coroutines.runBlocking
import network.api.ServerApis
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The gallery of an article on the stand-in server, opened in the running app (its route posted on
 * the app's event bus, as the article screen's gallery action posts it), shows its first image's
 * title through the gallery route's screen and the view model that the component builds.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    // the provider's default app (the home page's remote config) goes with the test
    @After
    fun stop() {
        server.stop()
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    @Test
    fun anArticlesGalleryShowsItsFirstImagesTitle() {
        val article = runBlocking {
            server.retrofit.create(ArticleDetailApi::class.java)
                .getArticleDetail(server.url + "/news-portal.example/api4/article/rheinbruecke-101.json").body()!!
        }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "de.norrazo.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitForIdle()
        val component = (activity.application as App).component() as AppComponent
        (component.eventBus.get() as EventBus).post(ImageGalleryRoute(listOf(c4_2.T(article.teaserImage!!))))
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Die neue Brücke").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
