package app.teaser

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ProviderSwitch
import app.dependency.ScopeModule
import app.videos.FollowEvent
import app.videos.VideoScreenUi
import app.videos.VideoSourceError
import app.videos.VideoSourceLoaded
import app.videos.VideoUiError
import de.norrazo.App
import kotlinx.coroutines.cancel
import network.api.ApiHosts
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The video tab's view model as the component builds it (case 19), against the stand-in server:
 * its state holds the server's channels (the live one featured) and its vertical videos, or both
 * loads' failures; following a vertical video toggles its bookmark.
 */
@RunWith(RobolectricTestRunner::class)
class VerticalVideosViewModelTest {
    private val server = ServerApis()

    private val viewModels = mutableListOf<VerticalVideosViewModel>()

    @After
    fun stop() {
        // The view models' loads run until their scope ends: end them with the test.
        viewModels.forEach { it.viewModelScope.cancel() }
        server.stop()
    }

    private fun tabViewModel(): VerticalVideosViewModel {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.component() as AppComponent
        val module = ScopeModule(component)
        val scope = DependencyHolder(component, module, SavedStateHandle())
        return (ProviderSwitch(component, module, scope, 19).get() as VerticalVideosViewModel).also { viewModels += it }
    }

    private fun tabState(viewModel: VerticalVideosViewModel = tabViewModel(), done: (VideoScreenUi) -> Boolean): VideoScreenUi? {
        fun state() = (viewModel.combinedState.value as? VideoScreenUi)?.takeIf(done)
        for (i in 0 until 500) {
            if (state() != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return state()
    }

    @Test
    fun followingAVerticalVideoBookmarksItAndFollowingItAgainRemovesTheBookmark() {
        val viewModel = tabViewModel()
        fun video(state: VideoScreenUi?) = (state?.source as? VideoSourceLoaded)?.videos?.firstOrNull()
        val video = video(tabState(viewModel) { video(it)?.bookmarked == false })!!

        viewModel.onEvent(FollowEvent(video))
        val bookmarked = video(tabState(viewModel) { video(it)?.bookmarked == true })!!
        assertEquals("video-2001", bookmarked.externalId)

        viewModel.onEvent(FollowEvent(bookmarked))
        assertNotNull(tabState(viewModel) { video(it)?.bookmarked == false })
    }

    @Test
    fun aFailedRequestGivesTheErrorStates() {
        // The server's address, with nothing serving there any more.
        val url = server.url
        server.stop()
        System.setProperty(ApiHosts.PROPERTY, url)
        val state = tabState { it.videoState is VideoUiError && it.source is VideoSourceError }!!
        assertNotNull(state.error)
        assertFalse(state.isRefreshing)
    }
}
