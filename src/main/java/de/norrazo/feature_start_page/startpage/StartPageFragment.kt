/*
 * Builds the start page: a collapsing app bar above a story player, a toolbar menu whose items
 * route to other screens through the page view model, and a container for the next news item.
 * doBindings inflates the menu and wires observers on both the page view model and an
 * activity-scoped shared view model. An offset listener on the app bar reports collapse and expand
 * to the shared model and switches the title. The status bar colour follows the end-of-stories
 * state and the lifecycle. Listeners added in doBindings and onStart are detached again in
 * onDestroyView and onStop.
 */
package de.norrazo.feature_start_page.startpage

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import de.norrazo.R
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.feature_start_page.databinding.FragmentStartPageBinding
import de.norrazo.presentation.startpage.StartPageViewModel
import de.norrazo.presentation.startpage.StartSharedViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartPageFragment : BaseToolbarFragment<StartPageViewModel, ViewDataBinding>() {

    override val layoutId = R.layout.fragment_start_page

    override val screenOrientation = ActivityInfo.SCREEN_ORIENTATION_USER

    override val viewModelResId: Int = 15

    override val viewModel by viewModel<StartPageViewModel>()

    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance and
     * its story state.
     */
    val sharedViewModel by sharedViewModel<StartSharedViewModel>()

    /**
     * Recomputed on every access; it yields null if the binding has another type, the app bar is
     * missing, or its layout params or behavior are not the coordinator and app bar types.
     */
    private val behavior get() = (this.binding as? FragmentStartPageBinding)?.appBar?.layoutParams.let {
        it as? CoordinatorLayout.LayoutParams
    }?.behavior as? AppBarLayout.Behavior

    /**
     * Always returns false, so no click is reported as consumed; the live item does nothing here
     * because its action view gets its own click listener in doBindings.
     */
    private val onMenuClientInfoStatus = Toolbar.OnMenuItemClickListener {
        when (it?.itemId) {
            R.id.action_shows_live -> {
                // no navigation for this item
            }
            R.id.action_settings -> {
                viewModel.navigateTo(Screen.MyArea)
            }
            R.id.action_commute_playlist -> {
                viewModel.navigateTo(Screen.CommutePlaylist)
            }
        }
        false
    }

    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {

        // The cast throws if the base class passes another binding type, and it smart-casts the
        // parameter for the rest of the method.
        binding as FragmentStartPageBinding
        super.doBindings(binding, savedInstanceState)

        // Must run before the findItem calls below, otherwise they return null and the live item
        // stays unwired.
        binding.toolbar?.inflateMenu(R.menu.menu_start_page)

        viewModel.isLive.observe(
            viewLifecycleOwner,
            Observer<Boolean> { isLive ->
                binding.toolbar?.menu
                    ?.findItem(R.id.action_shows_live)
                    ?.actionView
                    ?.findViewById<ImageView>(R.id.liveStream)
                    ?.visibility = if (isLive) View.VISIBLE else View.GONE
            }
        )

        binding.toolbar?.menu?.findItem(R.id.action_shows_live)
            ?.actionView
            ?.setOnClickListener {
                viewModel.navigateTo(Screen.Shows)
            }

        binding.collapsingToolbar?.setExpandedTitleColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )

        binding.collapsingToolbar?.setCollapsedTitleTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding.toolbar?.setOnMenuItemClickListener(onMenuClientInfoStatus)

        // Expands, without animation, only when forceExpand is true and the bar was not last seen
        // collapsed; null counts as expanded. For example true with null expands, true with false
        // collapses, and false always collapses.
        viewModel.shouldShowStoryPlayer.observe(
            viewLifecycleOwner,
            Observer { forceExpand ->
                binding.appBar?.setExpanded(
                    forceExpand && this@StartPageFragment.isAppBarExpanded != false,
                    false
                )
            }
        )

        behavior?.apply {
            // Returning false stops the user from dragging the app bar by touching the bar itself.
            setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }

        binding.appBar?.addOnOffsetChangedListener(appBarStateChangeListener)

        // Applies the current value at once, defaulting to false, instead of waiting for the
        // observer's first dispatch.
        endOfStoriesReachedObserver.onChanged(sharedViewModel.endOfStoriesReached.value ?: false)
        sharedViewModel.endOfStoriesReached.observe(
            this, endOfStoriesReachedObserver
        )

        sharedViewModel.isLastStory.observe(this, lastStoryObserver)

        viewModel.navigateToAllNewsEvent.observe(
            viewLifecycleOwner,
            Observer {
                // The active position is read when the event fires and may be null.
                viewModel.navigateTo(
                    Screen.AllNews(
                        sharedViewModel.activePositionId.value
                    )
                )
            }
        )

        binding.layoutShowsLive?.setOnClickListener {
            viewModel.navigateTo(Screen.Shows)
        }

        // A second live indicator, inside the page layout, mirrors the one in the toolbar action
        // view.
        viewModel.isLive.observe(
            viewLifecycleOwner,
            Observer<Boolean> { isLive ->
                binding.layoutShowsLive
                    ?.findViewById<ImageView>(R.id.liveStream)
                    ?.visibility = if (isLive) View.VISIBLE else View.GONE
            }
        )
    }

    /**
     * Null until the bar first reports collapsed or expanded; the IDLE state leaves it unchanged.
     */
    private var isAppBarExpanded: Boolean? = null
    private val appBarStateChangeListener = object : AppBarStateChangeListener() {

        // The title shows only when fully collapsed; in every other state it is cleared so it does
        // not overlap the expanded content. postValue delivers the visibility on the main thread
        // later, not immediately.
        override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
            when (state) {
                State.COLLAPSED -> {
                    sharedViewModel.storyPlayerVisible.postValue(false)
                    (binding as? FragmentStartPageBinding)?.collapsingToolbar?.setTitle(getString(R.string.title_norrazo))
                    isAppBarExpanded = false
                }

                State.EXPANDED -> {
                    sharedViewModel.storyPlayerVisible.postValue(true)
                    (binding as? FragmentStartPageBinding)?.collapsingToolbar?.setTitle("")
                    isAppBarExpanded = true
                }

                State.IDLE -> {
                    (binding as? FragmentStartPageBinding)?.collapsingToolbar?.setTitle("")
                }
            }
        }
    }

    /**
     * When the end is reached, the status bar turns black and the next-news container shows unless
     * this is the last story. Otherwise the bar takes the primary colour and the container is
     * hidden.
     */
    private val endOfStoriesReachedObserver = Observer<Boolean> { endOfStoriesReached ->
        if (endOfStoriesReached == true) {
            activity?.window?.statusBarColor = requireContext().getColor(R.color.black)
            (binding as? FragmentStartPageBinding)?.nextNewsContainer?.isGone = sharedViewModel.isLastStory.value == true
        } else {
            activity?.window?.statusBarColor = requireContext().getColor(R.color.colorPrimary)
            (binding as? FragmentStartPageBinding)?.nextNewsContainer?.isGone = true
        }
    }

    /**
     * Acts only after the end is reached; before that, endOfStoriesReachedObserver keeps the
     * container hidden.
     */
    private val lastStoryObserver = Observer<Boolean> { isLastStory ->
        if (sharedViewModel.endOfStoriesReached.value == true) {
            (binding as? FragmentStartPageBinding)?.nextNewsContainer?.isGone = isLastStory == true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the primary colour, because this fragment may have turned the window's status
        // bar black.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        (binding as? FragmentStartPageBinding)?.toolbar?.setOnMenuItemClickListener(null)
        behavior?.setDragCallback(null)
        (binding as? FragmentStartPageBinding)?.appBar?.apply {
            removeOnOffsetChangedListener(appBarStateChangeListener)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets black on every resume, overriding whatever the end-of-stories observer last set
        // until that observer fires again.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black)
    }

    override fun onStart() {
        super.onStart()
        (this.binding as? FragmentStartPageBinding)?.nextNewsContainer?.apply {
            // The overswipe listener is attached only while the fragment is started.
            onOverswipeTriggeredListener = viewModel.onOverswipeTriggeredListener
        }
    }

    override fun onStop() {
        (this.binding as? FragmentStartPageBinding)?.nextNewsContainer?.apply {
            // Cleared before super.onStop so the container drops its reference to the view model's
            // listener.
            onOverswipeTriggeredListener = null
        }
        super.onStop()
    }
}
