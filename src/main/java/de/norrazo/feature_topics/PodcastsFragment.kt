/*
 * Shows a podcast overview list and starts playback of a selected episode. doBindings picks a grid
 * or list layout from the device type and screen width, wires error state both ways between
 * PodcastsViewModel and ErrorViewModel, and feeds the observed podcasts into PodcastsAdapter.
 * Adapter callbacks route back into navigation or into playEpisode, which hands the episode to the
 * activity-scoped audio player. The list scroll position is saved in onSaveInstanceState and
 * restored on the next doBindings, but only in list mode.
 */
package de.norrazo.feature_topics

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import de.norrazo.R
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.audioplayer.map
import de.norrazo.feature_common.ui.general.BaseFragment
import de.norrazo.feature_topics.databinding.FragmentPodcastsBinding
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.presentation.audio_player.AudioPlayerViewModel
import de.norrazo.presentation.error.ErrorViewModel
import de.norrazo.presentation.podcasts.PodcastsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class PodcastsFragment : BaseFragment<PodcastsViewModel, ViewDataBinding>() {

    override val layoutId = R.layout.fragment_podcasts

    override val viewModelResId: Int = 15

    /**
     * The three values go to Koin positionally, so their order must match what PodcastsViewModel's
     * definition expects: tablet flag, current-episodes label, then rest information text.
     */
    override val viewModel: PodcastsViewModel by viewModel {
        parametersOf(
            appConfiguration.deviceType == DeviceType.TABLET,
            getString(R.string.podcast_current_episodes_label),
            getString(R.string.podcast_rest_information),
        )
    }

    private val errorViewModel: ErrorViewModel by viewModel()
    /**
     * Activity-scoped, so the player state is shared with other fragments of the same activity
     * rather than tied to this fragment.
     */
    private val audioPlayerViewModel: AudioPlayerViewModel by sharedViewModel()

    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The base class is generic over ViewDataBinding; this cast fails with ClassCastException
        // if layoutId ever inflates a different binding.
        binding as FragmentPodcastsBinding
        super.doBindings(binding, savedInstanceState)

        binding.setVariable(2, errorViewModel)

        //Error
        viewModel.errorState.observe(viewLifecycleOwner) { errorState ->
            errorViewModel.setState(errorState)
        }

        // A refresh from the error UI restarts loading from LoadingState instead of retrying the
        // failed step.
        errorViewModel.refreshTrigger.observe(viewLifecycleOwner) {
            viewModel.loadWithState(PodcastsViewModel.State.LoadingState)
        }

        val layoutManager = if (appConfiguration.deviceType == DeviceType.TABLET
            && resources.configuration.screenWidthDp >= 600
        ) {
            // One column per 300dp of screen width, at most three
            val cellWidth = resources.configuration.screenWidthDp / 300
            // For example, 700dp gives 700 / 300 = 2 columns, while 1280dp gives 4, capped to 3.
            val span = cellWidth.coerceAtMost(3)
            GridLayoutManager(requireContext(), span)
        } else {
            val manager = LinearLayoutManager(context)
            // Saved state is only applied to the linear manager, so tablets in grid mode always
            // start at the top.
            if (savedInstanceState != null && savedInstanceState.containsKey(KEY_STATE_LAYOUT_MANAGER)) {
                manager.onRestoreInstanceState(savedInstanceState.getParcelable(KEY_STATE_LAYOUT_MANAGER))
            }
            // The item decoration is added only in list mode; grid mode has none.
            binding.recyclerView.addItemDecoration(SelectiveOverviewItemsDecorator(requireContext()))
            manager
        }

        binding.recyclerView.layoutManager = layoutManager
        // Episode selection runs in the view lifecycle scope, so a playback load still in progress
        // is cancelled when the view is destroyed.
        val adapter = PodcastsAdapter(
            viewLifecycleOwner,
            onSubscribe = { sophoraId ->
                viewModel.navigateTo(
                    Screen.Webview("https://www.norrazo.de/multimedia/podcasts/%s.html".format(sophoraId))
                )
            },
            clickOnAllPodcasts = {
                viewModel.navigateTo(Screen.AllPodcasts)
            },
            onEpisodeSelected = { episodeId -> viewLifecycleOwner.lifecycleScope.launch { playEpisode(episodeId) } },
            favoritesUseCase = getKoinScope().get<FavoritesUseCase>()
        )

        binding.recyclerView.adapter = adapter
        // Each emitted list replaces the adapter's content via submitList, which diffs it against
        // the previous one.
        viewModel.podcasts.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Binding can be null here when the view is already gone, in which case a null state is
        // stored under the key.
        val layoutManagerState =
            (binding as FragmentPodcastsBinding?)?.recyclerView?.layoutManager?.onSaveInstanceState()
        outState.putParcelable(KEY_STATE_LAYOUT_MANAGER, layoutManagerState)
    }

    /**
     * Loads the episode with its podcast info, maps it with the episode id and "start_news", then
     * switches to Main to hand it to the player. Phones also navigate to the player screen;
     * tablets stay on this screen.
     */
    private suspend fun playEpisode(episodeId: String) {
        viewModel.episodeUseCase.podcastRepository.getEpisodeWithPodcastInfo(episodeId)
            .map(episodeId, "start_news")
            .also {
                withContext(Dispatchers.Main) {
                    audioPlayerViewModel.loadAudio(it)
                    if (appConfiguration.deviceType != DeviceType.TABLET) {
                        viewModel.navigateTo(Screen.AudioPlayer)
                    }
                }
            }
    }

    companion object {
        private const val KEY_STATE_LAYOUT_MANAGER = "KEY_STATE_LAYOUT_MANAGER"
    }
}
