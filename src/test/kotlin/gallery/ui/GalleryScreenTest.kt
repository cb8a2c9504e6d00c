package gallery.ui

import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import app.action2.ArticleData
import app.action2.OpenImageGallery
import app.article.ui.ArticleDetailViewModel
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ProviderSwitch
import app.dependency.ScopeModule
import de.norrazo.App
import de.norrazo.R
import de.norrazo.ui.image.gallery.navigation.ImageGalleryRoute
import de.norrazo.article.detail.navigation.ArticleDetailRoute
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import de.norrazo.ui.MainActivity
import gallery.ImageGallery
import kotlinx.coroutines.launch
import network.api.ServerApis
import network.api.postRoute
import network.api.startFirebase
import network.api.stopFirebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The image gallery of an article on the stand-in server: the article's view model, as the
 * component builds it, reads the gallery element of the article's content, and its gallery action
 * opens the gallery route in the running app, which shows the first image's title; a gallery
 * without images says so and goes back.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    // The provider's default app (the remote config) goes with the test.
    @After
    fun stop() {
        server.stop()
        stopFirebase()
    }

    @Test
    fun anArticlesGalleryShowsItsFirstImagesTitle() {
        startFirebase()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitForIdle()
        val component = (activity.application as App).component() as AppComponent
        // The article route's arguments as navigation stores them on the back stack.
        @Suppress("UNCHECKED_CAST")
        val type = ArticleDetailRoute.typeMap.values.single() as NavType<Any?>
        val args = Bundle().also { type.put(it, "source", TrackingEventReferrer.Default) }
        val url = server.url + "/news-portal.example/api4/article/rheinbruecke-101.json"
        val module = ScopeModule(component)
        val viewModel = ProviderSwitch(component, module, DependencyHolder(component, module, SavedStateHandle(mapOf("url" to url, "source" to args.get("source")))), 0).get() as ArticleDetailViewModel
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        val end = System.currentTimeMillis() + 60_000
        while ((viewModel.uiState.value as? ArticleData)?.isRefreshing != false && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val gallery = (viewModel.uiState.value as ArticleData).content.filterIsInstance<ImageGallery>().single()

        viewModel.handleUi(OpenImageGallery(gallery.images))
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Die Brücke bei Nacht").fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun aGalleryWithoutImagesSaysSoAndGoesBack() {
        startFirebase()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.waitForIdle()
        // The home page has come up, so the main content collects the bus's routes.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Wintereinbruch im Süden", substring = true).fetchSemanticsNodes().isNotEmpty() }
        postRoute(ImageGalleryRoute(emptyList()))
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.general_error_gallery), ShadowToast.getTextOfLatestToast())
        // Back on the home page that was shown before.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Wintereinbruch im Süden", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
