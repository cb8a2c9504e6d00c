package app.teaser

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ProviderSwitch
import app.dependency.ScopeModule
import app.videos.VideoScreenUi
import app.videos.VideoSourceLoaded
import app.videos.VideoUiLoaded
import de.norrazo.App
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The video tab's view model as the component builds it (case 19), against the stand-in server:
 * its state holds the server's channels (the live one featured) and its vertical videos.
 */
@RunWith(RobolectricTestRunner::class)
class VerticalVideosViewModelTest {
    private val server = ServerApis()

    @After
    fun stop() = server.stop()

    @Test
    fun theTabShowsTheServersChannelsAndVerticalVideos() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.component() as AppComponent
        val module = ScopeModule(component)
        val scope = DependencyHolder(component, module, SavedStateHandle())
        val viewModel = ProviderSwitch(component, module, scope, 19).get() as VerticalVideosViewModel

        fun loaded() = (viewModel.combinedState.value as? VideoScreenUi)?.takeIf {
            it.videoState is VideoUiLoaded && it.source is VideoSourceLoaded
        }
        for (i in 0 until 500) {
            if (loaded() != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val state = loaded()!!
        val channels = state.videoState as VideoUiLoaded
        assertEquals("Nachrichten 24", channels.meta.title)
        assertEquals(listOf("Die Sendung am Abend"), channels.channels.map { it.title })
        assertEquals(listOf("Die Brücke in 60 Sekunden"), (state.source as VideoSourceLoaded).videos.map { it.title })
        assertFalse(state.isRefreshing)
    }
}
