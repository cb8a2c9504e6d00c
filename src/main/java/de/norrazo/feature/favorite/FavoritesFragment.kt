/*
 * Shows the user's saved stories and podcast episodes in one vertical list, in reverse of the
 * order the view model supplies them. Each emission of the favorites LiveData rebuilds every row
 * presenter and hands the list to the adapter with a diff callback. Stories become compact story
 * rows, and podcasts become episode rows. Tapping an episode loads it into the activity-wide audio
 * player and, except on tablets, navigates to the player screen.
 */
package de.norrazo.feature.favorite

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import de.norrazo.R
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.audioplayer.map
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.favorites.Favorite
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature.favorite.databinding.FragmentFavoritesBinding
import de.norrazo.feature_common.ui.decorator.OverviewItemsDecorator
import de.norrazo.feature_common.ui.favorites.FavoritesAdapter
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.feature_common.ui.general.adapters.GenericDiffUtil
import de.norrazo.presentation.audio_player.AudioPlayerViewModel
import de.norrazo.presentation.favorites.FavoritePodcastEpisodeItemPresenter
import de.norrazo.presentation.favorites.FavoritesViewModel
import de.norrazo.presentation.topics.CompactStoryItemPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoritesFragment : BaseToolbarFragment<FavoritesViewModel, ViewDataBinding>() {

    override val layoutId: Int = R.layout.fragment_favorites

    // Data binding id of the layout's view model variable
    override val viewModelResId: Int = 15
    override val viewModel: FavoritesViewModel by viewModel()

    /**
     * Scoped to the activity, so this is the same player instance other screens of the activity
     * see.
     */
    val audioPlayerViewModel: AudioPlayerViewModel by sharedViewModel()

    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast only holds while layoutId inflates the favorites layout; any other layout
        // throws ClassCastException here.
        val fragmentBinding = (binding as FragmentFavoritesBinding)
        super.doBindings(fragmentBinding, savedInstanceState)

        viewModel.toolbarState.value = ToolbarState(
            isVisible = true,
            hasBackButton = true,
            toolbarText = StringResource.RealString(getString(R.string.alle_anzeigen))
        )

        val adapter = FavoritesAdapter()
        adapter.lifecycleOwner = viewLifecycleOwner
        fragmentBinding.favoritesRecyclerView.layoutManager = LinearLayoutManager(context)
        fragmentBinding.favoritesRecyclerView.adapter = adapter
        fragmentBinding.favoritesRecyclerView.addItemDecoration(
            OverviewItemsDecorator(
                requireContext(),
                R.drawable.decorator_news_horizontal
            )
        )

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so rebuilt fragment views do not stack observers. A list A, B, C is shown as C, B, A.
        viewModel.favorites.observe(viewLifecycleOwner) { favorites ->
            adapter.replaceItems(
                favorites
                    .reversed()
                    .map { favorite ->
                        when (favorite) {
                            is Favorite.FavoriteStory -> CompactStoryItemPresenter(
                                story = favorite.story,
                                favoritesUseCase = get(),
                                interactions = viewModel.interactions,
                                featureUseCase = get()
                            )
                            is Favorite.FavoritePodcast -> FavoritePodcastEpisodeItemPresenter(
                                podcastInfo = favorite.podcastInfo,
                                podcastReadableDateText = requireContext().getString(
                                    R.string.podcast_datetime,
                                    favorite.podcastInfo.episodeDateText
                                ),
                                favoritesUseCase = get(),
                                onEpisodeClicked = { episodeId ->
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        // Runs inside the view's lifecycleScope, so the job is
                                        // cancelled if the view is destroyed before the episode
                                        // lookup finishes; the result is mapped with the tapped id
                                        // and a fixed source label.
                                        val audioPlayerInfoResult = viewModel.episodeUseCase.podcastRepository
                                            .getEpisodeWithPodcastInfo(episodeId)
                                            .map(episodeId, "system_savedArticles")
                                        // Switches to the main thread so the toolbar LiveData and
                                        // the player are only touched there.
                                        withContext(Dispatchers.Main) {
                                            // Hides the toolbar before the player loads, so the
                                            // player is not shown with the favorites toolbar still
                                            // visible.
                                            toolbarViewModel.isVisible.value = false
                                            audioPlayerViewModel.loadAudio(audioPlayerInfoResult)

                                            // Tablets stay on this screen after loading; all other
                                            // device types move to the full audio player screen.
                                            if (appConfiguration.deviceType != DeviceType.TABLET) {
                                                viewModel.navigateTo(Screen.AudioPlayer)
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    },
                diffUtil = GenericDiffUtil.ItemCallback()
            )
        }
    }
}
