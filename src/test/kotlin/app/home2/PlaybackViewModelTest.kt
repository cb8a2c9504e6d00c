package app.home2

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.audio.model.AudioNewsItem
import app.dependency.AppComponent
import app.dependency.DependencyHolder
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
import podcast.Podcast

/**
 * The audio tab's view model, as the App's component builds it, gives the tab what the stand-in
 * server serves: the commute playlist's episodes and the podcasts with their episodes, once the
 * header stage, the playlist and the podcasts have loaded.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackViewModelTest {
    private val server = ServerApis()

    @After
    fun stop() = server.stop()

    @Test
    fun theAudioTabShowsTheServedEpisodes() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.component() as AppComponent
        val scope = DependencyHolder(component, ScopeModule(component), SavedStateHandle())
        val viewModel = scope.viewModelProvider(PlaybackViewModel::class.java.name).get() as PlaybackViewModel
        viewModel.viewModelScope.launch { viewModel.playbackItems.collect {} }

        val end = System.currentTimeMillis() + 10_000
        var state = viewModel.playbackItems.value
        while (!(state is HomeData && !state.isRefreshing) && state !is HomeError) {
            check(System.currentTimeMillis() < end) { "timed out at $state" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            state = viewModel.playbackItems.value
        }

        val data = state as HomeData
        assertEquals(listOf("Der Morgen: Brücke, Schnee und Hafen"), (data.commutePlaylist as List<AudioNewsItem>).map { it.title })
        val podcast = (data.podcasts as List<Podcast>).first()
        assertEquals("Der Morgen", podcast.title)
        assert(podcast.episodes.isNotEmpty())
    }
}
