package app.events3

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ProviderSwitch
import app.dependency.ScopeModule
import de.norrazo.App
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
 * The podcast page's view model, as the component's switch builds it (case 12) from the route's
 * podcast id, shows that podcast of the stand-in server's podcasts feed with its episodes.
 */
@RunWith(RobolectricTestRunner::class)
class PodcastDetailsViewModelTest {
    private val server = ServerApis()

    @After
    fun stop() = server.stop()

    @Test
    fun thePodcastPageShowsThePodcastAndItsEpisodes() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.component() as AppComponent
        val module = ScopeModule(component)
        val args = SavedStateHandle(mapOf("podcastId" to "podcast-morgen-100"))
        val viewModel = ProviderSwitch(component, module, DependencyHolder(component, module, args), 12).get() as PodcastDetailsViewModel
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }

        val end = System.currentTimeMillis() + 10_000
        while (viewModel.uiState.value !is Data && viewModel.uiState.value !is ErrorEvent && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val podcast = (viewModel.uiState.value as Data).podcast
        assertEquals("Der Morgen", podcast.title)
        assertEquals(listOf("Brücke, Schnee und Hafen", "Der Gipfel beginnt"), podcast.episodes.map { it.title })
    }
}
