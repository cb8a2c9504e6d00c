/*
 * Hosts the start page: a ViewPager2 of stories, a vertical navigation menu list and page-dot
 * indicators, all kept in step through StartListViewModel. Paging requests from the view model,
 * such as next, previous or a menu click, move the pager. The pager's selection callback then
 * reports the new page back to the view model, which publishes the active position that highlights
 * the menu. Lifecycle callbacks pause and resume the current story item, and trigger a refresh
 * after a long stay in the background. StartSharedViewModel carries the end-of-stories signal out
 * and the story player's visibility in.
 */
package de.norrazo.feature_start_page.startpage

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.norrazo.R
import de.norrazo.entities.tracking.TopPagePI
import de.norrazo.feature_common.ui.general.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import de.norrazo.feature_start_page.databinding.FragmentStartListBinding
import de.norrazo.feature_start_page.startpage.adapter.NavigationMenuAdapter
import de.norrazo.feature_start_page.startpage.adapter.StartStoryAdapter
import de.norrazo.interactor.tracking.StoryTrackingUseCase
import de.norrazo.presentation.error.ErrorViewModel
import de.norrazo.presentation.startpage.StartListViewModel
import de.norrazo.presentation.startpage.StartPageItem
import de.norrazo.presentation.startpage.StartSharedViewModel
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StartListFragment : BaseFragment<StartListViewModel, ViewDataBinding>(), TouchAwareConstraintLayout.TouchAwareConstraintLayoutCallbacks {

    override val viewModel: StartListViewModel by viewModel()
    private val sharedViewModel: StartSharedViewModel by sharedViewModel()
    val errorViewModel: ErrorViewModel by viewModel()
    var menuAdapter: NavigationMenuAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val storyTrackingUseCase: StoryTrackingUseCase by inject()

    override val layoutId: Int = R.layout.fragment_start_list
    override val viewModelResId: Int = 15

    /**
     * Last page reported to the view model as the previous position; -1 until the first selection.
     * It is a fragment field, so it keeps its value when the view is recreated.
     */
    var previousPosition = -1

    /**
     * Yields null whenever binding is null, so callers use safe calls.
     */
    private val startListBinding: FragmentStartListBinding?
        get() = binding as FragmentStartListBinding?

    private val menuItemCallbacks: NavigationMenuAdapter.NavigationMenuCallbacks = object : NavigationMenuAdapter.NavigationMenuCallbacks {
        // Only moves the pager; the page change callback then reports the selection to the view
        // model.
        override fun onMenuItemClick(page: Int) {
            startListBinding?.viewPager?.setCurrentItem(page)
        }
    }

    private val activePositionObserver = Observer<Int> { position ->
        menuAdapter?.setActivePosition(position)
    }
    private val menuRecyclerViewTouchInterceptor =
        object : RecyclerView.SimpleOnItemTouchListener() {
            // On each intercepted touch, asks the menu list's parent not to intercept the gesture.
            // Returning false leaves the events to the RecyclerView itself.
            override fun onInterceptTouchEvent(view: RecyclerView, event: MotionEvent): Boolean {
                startListBinding?.recyclerView?.let { it.parent?.requestDisallowInterceptTouchEvent(true) }
                return false
            }
        }

    /**
     * Created on first access, which also starts observing stories with the fragment, not its
     * view, as owner. That observation is registered once and outlives view recreation.
     */
    private val adapter: StartStoryAdapter by lazy {
        StartStoryAdapter().apply {
            viewModel.stories.observe(this@StartListFragment, StartListAdapterObserver(this, this@StartListFragment))
        }
    }

    /**
     * The end check runs for every position, so a short list also reports its end. With 5
     * pages and active position 4, 4 + 1 >= 5 reports the end instead of paging. Without an
     * adapter the count is 0, so any position reports the end.
     */
    private val gotoNextStoryObserver = Observer<Void?> {
        viewModel.activePosition.value?.let {
            if (it >= 0) {
                val currentPosition = it
                if (currentPosition + 1 >= (startListBinding?.viewPager?.adapter?.itemCount
                        ?: 0)
                ) {
                    sharedViewModel.endOfStoriesReached.postValue(true)
                    return@Observer
                }
            }
            // A negative position skips the end check, so -1 moves the pager to page 0.
            startListBinding?.viewPager?.setCurrentItem(it + 1)
        }
    }
    private val gotoPreviousStoryObserver = Observer<Void?> {
        viewModel.activePosition.value?.let {
            // At page 0 nothing happens; there is no wrap to the last page.
            if (it > 0) {
                startListBinding?.viewPager?.setCurrentItem(it - 1)
            }
        }
    }

    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentStartListBinding
        // Runs before super.doBindings, so the impression state is set before the base class binds
        // the view model.
        viewModel.updatePageImpression(false)
        super.doBindings(binding, savedInstanceState)
        storyTrackingUseCase.nextSceneTrigger = 3
        binding.setVariable(2, errorViewModel)

        // First access here creates the adapter through the lazy delegate.
        adapter.apply {
            lifecycleOwner = this@StartListFragment
        }

        // Page selection state shared with the page change callback below
        var hasScrolledToPosition = false
        var lastSelectedPosition = -1

        binding.viewPager.adapter = adapter
        // Chooses the indicator from the adapter's item count at bind time.
        setPagerIndicators(adapter.itemCount, binding)
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Repeated calls for the same page are dropped. The first selection of page 0
                    // passes (0, -1, false), and a later move to page 1 passes (1, 0, true).
                    if (position == lastSelectedPosition) return
                    lastSelectedPosition = position
                    viewModel.onPageSelected(position, previousPosition, hasScrolledToPosition)
                    previousPosition = position
                    hasScrolledToPosition = true
                }
            }
        )
        menuAdapter = NavigationMenuAdapter(menuItemCallbacks)
        // Lays the menu out as a vertical list.
        startListBinding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        startListBinding?.recyclerView?.adapter = menuAdapter
        menuAdapter?.lifecycleOwner = this

        viewModel.activePosition.observe(viewLifecycleOwner, activePositionObserver)
        viewModel.gotoNextStory.observe(viewLifecycleOwner, gotoNextStoryObserver)
        viewModel.gotoPreviousStory.observe(viewLifecycleOwner, gotoPreviousStoryObserver)
        viewModel.stories.observe(viewLifecycleOwner, {
            // Pads the count to two characters: 5 shows as " 5", and 12 stays "12".
            binding.textViewTotalPages?.text = it.size.toString().padStart(2)
        })
        viewModel.menuItems.observe(viewLifecycleOwner, MenuListObserver(this))
        sharedViewModel.let {
            it.storyPlayerVisible.observe(viewLifecycleOwner, { visible ->
                if (visible == true) {
                    viewModel.getActiveItem()?.onPause()
                } else {
                    viewModel.getCurrentItem()?.resumeFromCurrentScene()
                }
            })
        }
        errorViewModel.refreshTrigger.observe(viewLifecycleOwner, {
            // A retry from the error view reloads through the same use case as the background
            // refresh.
            viewModel.useCase.refresh()
        })
        viewModel.errorState.observe(viewLifecycleOwner, {
            // Null error states are ignored, so the error view keeps its last state.
            it?.let { errorViewModel.setState(it) }
        })
        binding.recyclerView?.addOnItemTouchListener(menuRecyclerViewTouchInterceptor)
    }

    /**
     * Undoes doBindings before super: it removes the touch listener, detaches the adapter from the
     * pager, clears the adapter's owner and detaches the mediator. The lazy adapter object itself
     * is kept for the next view.
     */
    override fun onDestroyView() {
        startListBinding?.recyclerView?.removeOnItemTouchListener(menuRecyclerViewTouchInterceptor)
        startListBinding?.viewPager?.adapter = null
        adapter.apply {
            lifecycleOwner = null
        }
        setTabLayoutMediator(null)
        super.onDestroyView()
    }

    /**
     * Callbacks are registered only between onResume and onPause, so flings reach this only while
     * the fragment is resumed.
     */
    override fun flingUp() {
        val rootItem: StartPageItem? = viewModel.getCurrentItem()
        rootItem?.clickedOnDetails()
    }

    override fun onPause() {
        super.onPause()
        // Compared with the current time in onResume to decide on a refresh.
        viewModel.suspensionTime = System.currentTimeMillis()
        startListBinding?.container?.touchAwareConstraintLayoutCallbacks = null
    }

    override fun onResume() {
        super.onResume()
        // Reload the stories when the screen was in the background for at least ten minutes
        if (TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - viewModel.suspensionTime) >= 10L) {
            // toMinutes truncates, so 9 minutes 59 seconds counts as 9 and does not refresh.
            viewModel.useCase.refresh()
        }
        startListBinding?.container?.touchAwareConstraintLayoutCallbacks = this
        viewModel.getCurrentItem()?.resumeFromStart()
        // Runs on every resume, after the current item restarts.
        viewModel.pageImpression.postValue(TopPagePI)
    }

    override fun onStop() {
        super.onStop()
        viewModel.getActiveItem()?.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Pauses the active item first, then resumes the current item from its current scene.
        viewModel.getActiveItem()?.onPause()
        viewModel.getCurrentItem()?.resumeFromCurrentScene()
    }

    /**
     * More than 10 pages use the infinite dots and fewer use the static tabs, so 10 pages gives
     * static and 11 gives infinite. Each branch detaches the other indicator, so repeated calls
     * leave one active. A null binding does nothing.
     */
    fun setPagerIndicators(itemCount: Int, binding: FragmentStartListBinding?) {
        if (binding == null)
            return

        if (itemCount > 10) {
            setTabLayoutMediator(null)
            binding.dotsIndicatorInfinite?.let {
                val pager = binding.viewPager
                // Unregisters from any earlier pager first, so repeated calls do not register the
                // callback twice.
                it.viewPager?.unregisterOnPageChangeCallback(it.pageChangedCallback)
                it.viewPager =
                    pager
                pager.registerOnPageChangeCallback(it.pageChangedCallback)
                // Starts the dots at the pager's current page instead of the first.
                it.selectedItemPosition = pager.currentItem
            }
            binding.dotsIndicatorInfinite?.visibility = View.VISIBLE
            binding.dotsIndicatorStatic.visibility = View.GONE
        } else {
            // Detach the infinite indicator from the pager before the static tabs take over
            binding.dotsIndicatorInfinite?.let {
                it.viewPager?.unregisterOnPageChangeCallback(it.pageChangedCallback)
                it.viewPager = null
            }
            // The tab configuration lambda is empty, so the tabs act only as dots.
            setTabLayoutMediator(
                TabLayoutMediator(
                    binding.dotsIndicatorStatic,
                    binding.viewPager
                ) { _, _ -> }
            )
            binding.dotsIndicatorInfinite?.visibility = View.GONE
            binding.dotsIndicatorStatic.visibility = View.VISIBLE
        }
    }

    /**
     * Detaches the previous mediator before attaching the new one. Passing null only detaches, as
     * onDestroyView and the infinite branch do.
     */
    fun setTabLayoutMediator(tabLayout: TabLayoutMediator?) {
        tabLayoutMediator?.run {
            detach()
        }
        tabLayout?.attach()
        tabLayoutMediator = tabLayout
    }
}
