package de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.audiosettings.EpisodeDetailItem
import app.dependency.AppComponent
import app.dependency.DependencyHolder
import app.dependency.ScopeModule
import de.norrazo.App
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The episode page's view model, built by the component's switch (case 5) from the route's
 * arguments, shows the episode once its progress, the player's state and its bookmark have loaded:
 * with no saved progress, from the start of the route's episode.
 */
@RunWith(RobolectricTestRunner::class)
class EpisodeDetailViewModelTest {
    @Test
    fun theEpisodePageShowsTheRoutesEpisode() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.component() as AppComponent
        val args = SavedStateHandle(
            mapOf(
                "podcastTitle" to "Der Morgen", "podcastSophoraId" to "podcast-morgen-100",
                "episodeTitle" to "Der Gipfel beginnt", "episodeId" to "ep-morgen-1",
                "episodeUrl" to "http://localhost/www.norrazo.de/media/clip.mp4",
                "teaserImageUrl" to "http://localhost/www.norrazo.de/media/thumb.png",
                "description" to "Worum es beim Klimagipfel geht.", "duration" to 540L,
                "publicationDate" to null, "playerImageUrl" to null, "tracking" to null,
            )
        )
        val scope = DependencyHolder(component, ScopeModule(component), args)
        val viewModel = scope.viewModelProvider(EpisodeDetailViewModel::class.java.name).get() as EpisodeDetailViewModel
        viewModel.viewModelScope.launch { viewModel.state.collect {} }

        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value !is EpisodeDetailItem) {
            check(System.currentTimeMillis() < end) { "timed out at ${viewModel.state.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val item = viewModel.state.value as EpisodeDetailItem
        assertEquals("Der Gipfel beginnt", item.episodeTitle)
        assertEquals(540, item.progressItem.progress.totalDuration)
        assertFalse(item.hasProgress || item.isPlaying || item.isBookmarked)
    }
}
