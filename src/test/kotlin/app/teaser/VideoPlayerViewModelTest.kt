package app.teaser

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ProviderSwitch
import app.dependency.ScopeModule
import de.norrazo.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The vertical video player's view model as the component builds it (case 16), against the
 * stand-in server: the route's video opens among the server's vertical videos.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerViewModelTest {
    private val server = ServerApis()

    @After
    fun stop() = server.stop()

    @Test
    fun thePlayerShowsTheServersVideosFromTheRoutesVideo() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.component() as AppComponent
        val module = ScopeModule(component)
        val scope = DependencyHolder(component, module, SavedStateHandle(mapOf("externalId" to "video-2001")))
        val viewModel = ProviderSwitch(component, module, scope, 16).get() as VideoPlayerViewModel

        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.launch(Dispatchers.Unconfined) { viewModel.videoFeedState.collect {} }
        for (i in 0 until 500) {
            if (viewModel.videoFeedState.value is VideoPlayerUiState.Loaded) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        job.cancel()

        val state = viewModel.videoFeedState.value as VideoPlayerUiState.Loaded
        assertEquals(listOf("Die Brücke in 60 Sekunden"), state.videos.map { it.title })
        assertEquals(0, state.startIndex)
    }
}
