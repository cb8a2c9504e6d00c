/*
 * Hosts a tabbed ViewPager of topic pages whose selected page is kept in the view model's
 * currentPosition, so the pager and the view model follow each other in both directions.
 * onViewCreated takes the optional top-news position from the arguments only on first creation,
 * and may show a non-cancelable personalization dialog, before the base class call. doBindings
 * then wires the observers: a changed topics list replaces the adapter and rebuilds the pager,
 * position changes move the pager, fullscreen commands collapse or expand the app bar on phones,
 * and live availability toggles an icon. The page listener and the tab link are attached in
 * onResume and removed in onPause.
 */
package de.norrazo.feature_topics

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.providers.ResourceProvider
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.feature_common.ui.pesonalization_popup.PersonalizationDialogFragment
import de.norrazo.feature_topics.databinding.FragmentTopicsOverviewBinding
import de.norrazo.presentation.general.RefreshNewsInBackgroundObserver
import de.norrazo.presentation.topics.TopicsOverviewViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The binding is typed as ViewDataBinding and cast to FragmentTopicsOverviewBinding where it is
 * used; in onPause and onResume the cast is nullable, so a missing binding skips the work.
 */
class TopicsOverviewFragment : BaseToolbarFragment<TopicsOverviewViewModel, ViewDataBinding>() {

    override val layoutId: Int
        get() = de.norrazo.R.layout.fragment_topics_overview

    // data binding variable id of the view model
    override val viewModelResId: Int
        get() = 15

    override val viewModel: TopicsOverviewViewModel by viewModel()

    private val resourceProvider: ResourceProvider by lazy { ResourceProvider(requireContext()) }
    private val refreshNewsObserver: RefreshNewsInBackgroundObserver by inject()

    /**
     * Replaced whenever the topics list changes and cleared in onDestroyView, so it is not kept
     * past the view it was built for.
     */
    private var adapter: TopicFragmentAdapter? = null
    /**
     * Read from the arguments only when there is no saved state, so a restored fragment hands null
     * to the adapter instead of jumping back to the top-news page.
     */
    private var topNewsPosition: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        topNewsPosition = if (savedInstanceState == null) {
            arguments?.let { TopicsOverviewFragmentArgs.fromBundle(it) }
                ?.topNewsPosition
        } else {
            null
        }
        val dialog = PersonalizationDialogFragment()
        dialog.isCancelable = false
        // A missing run count counts as 0, so the dialog needs the flag set and a count of at
        // least 3; for example, 3 shows it and 2 does not.
        val appRunCount = viewModel.apprunCount.value ?: 0

        if (viewModel.showSortingDialog.value == true && appRunCount > 2) {
            with(childFragmentManager) {
                val ft = beginTransaction()
                val personalizationTag = "personalizationTag"
                // Dismisses any dialog already under this tag, so that a recreated view does not
                // stack a second copy.
                var prev: Fragment? = findFragmentByTag(personalizationTag)
                if (prev != null) {
                    (prev as DialogFragment).dismiss()
                    ft.remove(prev)
                }
                ft.addToBackStack(null)
                dialog.show(this, personalizationTag)
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        //we know this will always work
        binding as FragmentTopicsOverviewBinding

        super.doBindings(binding, savedInstanceState)

        // Moves without animation, so jumps driven by the view model do not scroll through the
        // pages in between.
        val currentPositionObserver = Observer<Int> {
            binding.viewPager.setCurrentItem(it, false)
        }
        viewModel.currentPosition.observe(viewLifecycleOwner, currentPositionObserver)

        val fullscreenCommandObserver = Observer<Boolean> { fullscreenCommand ->
            if (appConfiguration.deviceType == DeviceType.PHONE) {
                // Collapses the app bar with animation when entering fullscreen and expands it
                // when leaving; other device types ignore the command.
                binding.appBar?.setExpanded(!fullscreenCommand, true)
            }
        }
        viewModel.fullscreenCommand.observe(viewLifecycleOwner, fullscreenCommandObserver)

        viewModel.topics.observe(viewLifecycleOwner) { topics ->
            if (adapter?.items != topics) {
                adapter = TopicFragmentAdapter(
                    childFragmentManager,
                    topics,
                    topNewsPosition,
                    resourceProvider
                )
                buildViewPager(binding)
            }
        }

        val liveObserver = Observer<Boolean> { liveStreamAvailable ->
            binding.liveSteam?.findViewById<ImageView>(de.norrazo.R.id.liveStream)
                ?.isVisible = liveStreamAvailable
        }
        viewModel.isLive.observe(viewLifecycleOwner, liveObserver)
        binding.liveSteam?.setOnClickListener {
            viewModel.navigateTo(Screen.Shows)
        }
        // Runs once at binding time even before any topics arrive; the pager then gets a null
        // adapter and only the stored position.
        buildViewPager(binding)

        viewLifecycleOwner.lifecycle.addObserver(refreshNewsObserver)
    }

    private fun buildViewPager(binding: FragmentTopicsOverviewBinding) {
        binding.viewPager.adapter = adapter
        // Tabs are linked only when there is an adapter, since without one there are no pages to
        // build tabs from.
        if (binding.viewPager.adapter != null) {
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
        // Restores the view model's position after every adapter swap, defaulting to the first
        // page.
        binding.viewPager.setCurrentItem(viewModel.currentPosition.value ?: 0, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the adapter cleared, the next view's topics observer finds a mismatch and builds a
        // fresh one.
        adapter = null
    }

    override fun onPause() {
        super.onPause()
        (binding as FragmentTopicsOverviewBinding?)?.let {
            // Unlinking the tabs and removing the listener while paused keeps page changes from
            // reaching the view model; onResume adds both back.
            it.tabLayout.setupWithViewPager(null)
            it.viewPager.removeOnPageChangeListener(onPageChangedCallback)
        }
    }

    override fun onResume() {
        super.onResume()

        (binding as FragmentTopicsOverviewBinding?)?.let { binding ->
            binding.viewPager.addOnPageChangeListener(onPageChangedCallback)
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    private val onPageChangedCallback = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            val currentPosition = viewModel.currentPosition.value
            // Posts only when the page differs, so the pager's own move that currentPosition
            // triggers does not echo back; the posted fullscreen false also leaves fullscreen
            // whenever the user changes page.
            if (currentPosition == null || currentPosition != position) {
                viewModel.currentPosition.postValue(position)
                viewModel.fullscreenCommand.postValue(false)
            }
        }
    }
}
