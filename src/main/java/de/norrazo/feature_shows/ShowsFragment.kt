/*
 * Shows a list of shows and picks its layout from the device type, the orientation and whether any
 * show is a live stream. doBindings connects the view model, the error view model and the list.
 * Each new show list rebuilds the layout manager and adapter, error states go to the error view
 * model, and its refresh trigger reloads. onStop stores a timestamp that onStart checks before
 * deciding on an extra reload ahead of onResume's own loadShows(true).
 */
package de.norrazo.feature_shows

import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import de.norrazo.R
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.enums.DeviceType
import de.norrazo.feature_common.providers.AppConfiguration
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.feature_common.ui.general.adapters.GenericDiffUtil
import de.norrazo.feature_shows.adapter.ShowsAdapter
import de.norrazo.feature_shows.databinding.FragmentShowsBinding
import de.norrazo.presentation.error.ErrorViewModel
import de.norrazo.presentation.shows.ShowItem
import de.norrazo.presentation.shows.ShowsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class ShowsFragment : BaseToolbarFragment<ShowsViewModel, ViewDataBinding>() {

    override val viewModel by viewModel<ShowsViewModel>()

    override val layoutId = R.layout.fragment_shows

    // Data binding variable id of the view model
    override val viewModelResId = 15

    var showsAdapter: ShowsAdapter? = null

    private val errorViewModel: ErrorViewModel by viewModel()

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first used
     * inside the show-items observer.
     */
    private val configuration by lazy { AppConfiguration(requireContext()) }

    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Smart cast so later lines can reach showsList; any other binding type throws
        // ClassCastException here.
        binding as FragmentShowsBinding
        super.doBindings(binding, savedInstanceState)

        // Data binding variable id of the error view model
        binding.setVariable(2, errorViewModel)
        viewModel.toolbarState.postValue(
            ToolbarState(false, false, StringResource.RealString(getString(R.string.shows_title)))
        )

        // Observes the show items and updates the adapter
        viewModel.showItems.observe(viewLifecycleOwner) { shownItems: List<ShowItem>? -> val items = shownItems ?: return@observe
            // A single live-stream item is enough to switch tablets to a staggered grid.
            val hasTeasers = items.any { it.show.isLiveStream }
            when (configuration.deviceType) {
                DeviceType.PHONE -> {
                    binding.showsList.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }
                DeviceType.TABLET -> {
                    val gridSizeRes = when (configuration.orientation) {
                        // Portrait tablets get 3 columns; landscape and undefined orientations get
                        // 2.
                        Configuration.ORIENTATION_PORTRAIT -> 3
                        else -> 2
                    }

                    binding.showsList.layoutManager = if (hasTeasers)
                        StaggeredGridLayoutManager(gridSizeRes, StaggeredGridLayoutManager.VERTICAL)
                    else GridLayoutManager(context, gridSizeRes)
                    (binding.showsList.layoutManager as? StaggeredGridLayoutManager)?.gapStrategy =
                        StaggeredGridLayoutManager.GAP_HANDLING_NONE
                }
            }

            // A new adapter is built on every emission; with no context it stays null, and the
            // list is left without an adapter.
            showsAdapter =
                context?.let { ShowsAdapter(it, deviceType = configuration.deviceType) }
            showsAdapter?.lifecycleOwner = this
            binding.showsList.adapter = showsAdapter
            showsAdapter?.replaceItems(items, GenericDiffUtil.ItemCallback())
        }

        viewModel.errorState.observe(viewLifecycleOwner) {
            // Null error states are dropped rather than forwarded.
            it?.let(errorViewModel::setState)
        }

        errorViewModel.refreshTrigger.observe(viewLifecycleOwner) {
            viewModel.loadShows(false)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.let {
            // Example: a restart 45 minutes after onStop gives 45, which is at least 30, so
            // loadShows(false) runs here and loadShows(true) still follows in onResume.
            val elapsedMinutes =
                TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - it.suspensionTime)
            // Reload if the shows have been paused for 30 minutes
            if (elapsedMinutes >= 30L) it.loadShows(false)
        }
    }

    override fun onStop() {
        super.onStop()
        // Read by onStart to measure how long the fragment was stopped.
        viewModel.apply { suspensionTime = System.currentTimeMillis() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadShows(true)
    }
}
