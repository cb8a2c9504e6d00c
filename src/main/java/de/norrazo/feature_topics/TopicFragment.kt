/*
 * Shows one topic's stories in a RecyclerView driven by TopicViewModel, with ErrorViewModel
 * holding the error view state. doBindings wires the data flow: the topic's error state is pushed
 * into the error model, whose refresh trigger calls back into the topic refresh, and dialog events
 * open dialogs that are built once per binding. Each stories emission goes to the adapter and, on
 * phones, may trigger a one-time scroll to the story named by the navigation argument. The linear
 * layout manager's state is saved in onSaveInstanceState and read back in doBindings under a
 * shared key.
 */
package de.norrazo.feature_topics

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import de.norrazo.R
import de.norrazo.entities.Topic
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.enums.PushType
import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.feature_common.ui.general.BaseFragment
import de.norrazo.feature_common.ui.pesonalization_popup.PersonalizationInfoDialogFragment
import de.norrazo.feature_common.ui.push_info.PushInfoDialogFragment
import de.norrazo.feature_topics.databinding.FragmentTopicBinding
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.FeatureUseCase
import de.norrazo.interactor.topic.TopicContent
import de.norrazo.presentation.error.ErrorViewModel
import de.norrazo.presentation.topics.TopicViewModel
import kotlin.math.min
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TopicFragment : BaseFragment<TopicViewModel, ViewDataBinding>() {

    /**
     * Target of the one-time initial scroll. Null, empty or "DEFAULT_STORY_ID" mean the top of the
     * list, and "DEFAULT_REGIONAL_PLACEHOLDER_ID" means the regions selector. Any other value is
     * matched against top story ids.
     */
    var scrollToNewsId: String? = null

    override val viewModelResId: Int = 15
    override val viewModel by viewModel<TopicViewModel> { parametersOf(args.topicId) }
    override val layoutId: Int = R.layout.fragment_topic
    val errorViewModel by viewModel<ErrorViewModel>()
    private val args: TopicFragmentArgs by navArgs()

    /**
     * Stays true until the first phone emission has scrolled. Because it lives on the fragment
     * rather than the view, a rebuilt view in the same instance does not reuse the position
     * argument.
     */
    var isFirstLoading = true

    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentTopicBinding
        super.doBindings(binding, savedInstanceState)

        viewModel.isTablet = appConfiguration.deviceType == DeviceType.TABLET

        // Only a fresh start uses the argument; after a restore, the saved layout state decides
        // the position instead.
        scrollToNewsId = if (savedInstanceState == null && isFirstLoading) {
            args.position
        } else {
            null
        }

        binding.setVariable(2, errorViewModel)

        viewModel.errorState.observe(viewLifecycleOwner) {
            errorViewModel.setState(it)
        }

        errorViewModel.refreshTrigger.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }

        viewModel.reloadOccured.observe(viewLifecycleOwner) { binding.root.scrollTo(0, 0) }

        val personalizedInfoDialogFragment = PersonalizationInfoDialogFragment()
        personalizedInfoDialogFragment.isCancelable = false

        viewModel.openPersonalizedInfoDialog.observe(viewLifecycleOwner) {
            personalizedInfoDialogFragment.show(childFragmentManager, null)
        }

        val pushType = PushType.Personalized
        // Read once at bind time, so the dialog gets false if the LiveData has no value yet.
        val pushEnabled = viewModel.personalizedPushEnabled.value ?: false
        val pushInfoDialogFragment = PushInfoDialogFragment()
        val pushInfoBundle = Bundle()
        pushInfoBundle.putSerializable("pushTypeKey", pushType)
        pushInfoBundle.putSerializable(
            "personalizedSortingEnabledKey",
            pushEnabled,
        )
        pushInfoDialogFragment.arguments = pushInfoBundle

        viewModel.openPersonalizedPushDialog.observe(viewLifecycleOwner) {
            pushInfoDialogFragment.show(childFragmentManager, "pushInfoTag")
        }

        // Tablets at least 600dp wide get a grid with one span per 300dp, capped at 3. For
        // example, 700dp gives 2 spans and 1280dp gives 4, which is capped to 3. Phones and
        // narrower tablets get a linear list.
        val layoutManager = if (appConfiguration.deviceType == DeviceType.TABLET &&
            resources.configuration.screenWidthDp >= 600
        ) {
            val spanCount = min(resources.configuration.screenWidthDp / 300, 3)
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        } else {
            LinearLayoutManager(context).also { linearLayoutManager ->
                savedInstanceState?.let { bundle ->
                    if (bundle.containsKey(KEY_STATE_LAYOUT_MANAGER)) {
                        // Saved state is restored only in the linear branch, so grid layouts start
                        // from their default position.
                        linearLayoutManager.onRestoreInstanceState(bundle.getParcelable(KEY_STATE_LAYOUT_MANAGER))
                    }
                }
                binding.recyclerView.addItemDecoration(SelectiveOverviewItemsDecorator(requireContext()))
            }
        }

        binding.recyclerView.layoutManager = layoutManager

        val adapter = CompactStoryAdapter(
            viewModel.itemInteractions,
            viewModel.personalizedInfoInteraction,
            viewModel.personalizedPushInteraction,
            get<FavoritesUseCase>(),
            get<FeatureUseCase>(),
            appConfiguration.deviceType,
            viewLifecycleOwner,
        ) {
            viewModel.personalizedArticleTrackingUseCase.track(CustomEvent.PersonalizedArticlesViewed)
        }

        binding.recyclerView.adapter = adapter

        viewModel.stories.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            if (appConfiguration.deviceType == DeviceType.PHONE) {
                // With the id "abc" and a matching TopStoryWrapper at index 4, the index is 4. If
                // no story matches, the index is -1.
                val index = when (scrollToNewsId) {
                    null, "", "DEFAULT_STORY_ID" -> -1
                    "DEFAULT_REGIONAL_PLACEHOLDER_ID" -> it.indexOfFirst { story -> story is TopicContent.RegionsSelector }
                    else -> it.indexOfFirst { story ->
                        val topStoryWrapper = story as? TopicContent.TopStoryWrapper
                        val storyId = topStoryWrapper?.story?.id
                        storyId == scrollToNewsId
                    }
                }

                // On first load, a missing id still scrolls, to maxOf(-1, 0) = 0, and ends the
                // one-time scroll. Later emissions scroll only if the id is found, so an unmatched
                // id keeps waiting.
                if (index > -1 || isFirstLoading) {
                    (this.binding as FragmentTopicBinding?)?.recyclerView?.layoutManager?.scrollToPosition(maxOf(index, 0))

                    scrollToNewsId = null
                    isFirstLoading = false
                }
            }
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        val binding = binding as FragmentTopicBinding?
        val listState = if (binding != null &&
            binding.recyclerView != null &&
            binding.recyclerView.layoutManager != null
        ) {
            binding.recyclerView.layoutManager!!.onSaveInstanceState()
        } else {
            null
        }
        // Stored under the same key that doBindings checks. Null is stored when there is no layout
        // manager.
        bundle.putParcelable(KEY_STATE_LAYOUT_MANAGER, listState)
    }

    companion object {
        private const val KEY_STATE_LAYOUT_MANAGER = "KEY_STATE_LAYOUT_MANAGER"

        /**
         * Builds the arguments bundle by hand under keys named after the TopicFragmentArgs fields,
         * which navArgs reads back as args.
         */
        fun buildFor(topic: Topic, position: String?) = TopicFragment().apply {
            val args = TopicFragmentArgs(topic.id, position)
            arguments = Bundle().apply {
                putString("topicId", args.topicId)
                putString("position", args.position)
            }
        }
    }
}
