/*
 * Shows the user's favorites as one list of story and podcast-episode entries, and opens dialogs
 * and the audio player from it. In doBindings, each emission of the view model's favorites is
 * mapped into presenters and handed to FavoritesAdapter. A podcast click loads the episode into
 * the audio player view model shared with the activity, hides the toolbar and, except on tablets,
 * navigates to the player. Before a dialog is shown under a tag, checkAndRemoveIfExist dismisses
 * any dialog already found under that tag. onResume then sets the toolbar state again.
 */
package de.norrazo.feature_profile

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import de.norrazo.R
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.favorites.Favorite
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.ui.decorator.OverviewItemsDecorator
import de.norrazo.feature_common.ui.favorites.FavoritesAdapter
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.feature_common.ui.general.adapters.GenericDiffUtil
import de.norrazo.feature_common.ui.pesonalization_popup.PersonalizationDialogFragment
import de.norrazo.feature_profile.databinding.FragmentMyAreaBinding
import de.norrazo.presentation.audio_player.AudioPlayerViewModel
import de.norrazo.entities.audioplayer.map
import de.norrazo.presentation.favorites.FavoritePodcastEpisodeItemPresenter
import de.norrazo.presentation.profile.MyAreaViewModel
import de.norrazo.presentation.topics.CompactStoryItemPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for the "my area" screen showing the user's favorites
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class MyAreaFragment : BaseToolbarFragment<MyAreaViewModel, ViewDataBinding>() {

    override val viewModel: MyAreaViewModel by viewModel()
    override val viewModelResId = 15

    override val layoutId: Int = R.layout.fragment_my_area

    // shared viewModel with the audio player
    private val audioPlayerViewModel: AudioPlayerViewModel by sharedViewModel()

    /**
     * Looks up the tag in childFragmentManager and dismisses the fragment found there; any
     * fragment under that tag must be a DialogFragment, or the cast throws ClassCastException.
     */
    fun checkAndRemoveIfExist(tag: String) {
        val transaction = childFragmentManager.beginTransaction()
        val prevFragment = childFragmentManager.findFragmentByTag(tag)
        if (prevFragment != null) {
            (prevFragment as DialogFragment).dismiss()
            transaction.remove(prevFragment)
        }
        transaction.addToBackStack(null)
    }
    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The layout in layoutId must produce a FragmentMyAreaBinding, or this cast throws.
        val myAreaBinding = binding as FragmentMyAreaBinding
        super.doBindings(myAreaBinding, savedInstanceState)
        // postValue delivers asynchronously on the main thread, so observers see the flag later;
        // it is true only for DeviceType.PHONE.
        viewModel.isPhone.postValue(appConfiguration.deviceType == DeviceType.PHONE)

        val adapter = FavoritesAdapter()
        adapter.lifecycleOwner = viewLifecycleOwner
        myAreaBinding.favorites.adapter = adapter

        myAreaBinding.favorites.addItemDecoration(
            OverviewItemsDecorator(
                requireContext(),
                R.drawable.decorator_news_horizontal
            )
        )

        // Every emission rebuilds presenters for the whole list and replaces the adapter's items,
        // with GenericDiffUtil.ItemCallback passed for comparing old and new items.
        viewModel.favorites.observe(viewLifecycleOwner) { favorites: List<Favorite> ->
            adapter.replaceItems(favorites.map { favorite ->
                when (favorite) {
                    is Favorite.FavoriteStory -> {
                        val story = favorite.story
                        // Each getKoinScope().get() resolves its argument by the expected
                        // parameter type from this fragment's Koin scope.
                        CompactStoryItemPresenter(
                            story = story, getKoinScope().get(),
                            viewModel.interactions, getKoinScope().get()
                        )
                    }
                    is Favorite.FavoritePodcast -> {
                        val podcastInfo = favorite.podcastInfo
                        // Inserts the episode's date text into the podcast_datetime string
                        // resource.
                        val subtitle =
                            requireContext().getString(
                                R.string.podcast_datetime,
                                favorite.podcastInfo.episodeDateText
                            )
                        // Receives an episode id, and runs in the view's lifecycleScope, so the
                        // work is cancelled once the view is destroyed.
                        val onPodcastClicked: (String) -> Unit = { id: String ->
                            viewLifecycleOwner.lifecycleScope.launch {
                                val podcastEpisode = viewModel.episodeUseCase.podcastRepository
                                    .getEpisodeWithPodcastInfo(id)
                                    .map(id, "system_myArea")
                                // Switches to the main dispatcher so the toolbar, player and
                                // navigation updates run on the UI thread, whichever dispatcher
                                // the fetch ended on; the player is loaded before navigation.
                                withContext(Dispatchers.Main) {
                                    // hide the toolbar
                                    toolbarViewModel.isVisible.value = false
                                    // load the podcast episode into the shared audio player
                                    audioPlayerViewModel.loadAudio(podcastEpisode)
                                    // navigate to the player on all devices except tablets
                                    if (appConfiguration.deviceType != DeviceType.TABLET)
                                        viewModel.navigateTo(Screen.AudioPlayer)
                                }
                            }
                        }
                        FavoritePodcastEpisodeItemPresenter(
                            podcastInfo,
                            subtitle,
                            getKoinScope().get(),
                            onPodcastClicked
                        )
                    }
                }
            }, GenericDiffUtil.ItemCallback())
        }

        // personalization dialog fragment
        val fragment = PersonalizationDialogFragment()
        // Back presses and outside touches cannot close this dialog, and this one instance is
        // reused for every signal.
        fragment.isCancelable = false
        // Each emission shows the dialog again after dismissing whatever is found under the same
        // tag.
        viewModel.displayPersonalizationDialog.observe(viewLifecycleOwner, {
            checkAndRemoveIfExist("personalizationTag")
            fragment.show(childFragmentManager, "personalizationTag")
        })

        // profile info dialog fragment
        myAreaBinding.ivMyAreaSortingArticlesInfo.setOnClickListener {
            checkAndRemoveIfExist("PROFILE_INFO_DIALOG_FRAGMENT_TAG")
            // A new info dialog instance is created on each click.
            ProfileInfoDialogFragment().show(childFragmentManager, "PROFILE_INFO_DIALOG_FRAGMENT_TAG")
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so it makes the toolbar visible again after a podcast click
        // has hidden it.
        viewModel.toolbarState.value = ToolbarState(
            isVisible = true,
            hasBackButton = true,
            toolbarText = StringResource.LocalizedString(2),
        )
    }
}
