/*
 * Shows the available regions in a RecyclerView and saves the user's chosen ones to settings when
 * the fragment stops. The view model's regionsList supplies the adapter's rows, and its
 * selectedRegions supplies the adapter's result list. The adapter may change that list, and onStop
 * turns it into a set and posts it to settingsUseCase.selectedRegions. doBindings must run before
 * onStop for anything to be saved, since it is what creates the adapter.
 */
package de.norrazo.feature_profile

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import de.norrazo.R
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.assets.StringResource
import de.norrazo.feature_common.ui.decorator.OverviewItemsDecorator
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.feature_common.ui.general.adapters.GenericDiffUtil
import de.norrazo.feature_profile.adapter.RegionsAdapter
import de.norrazo.feature_profile.adapter.model.RegionItem
import de.norrazo.feature_profile.databinding.FragmentMyRegionsBinding
import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.profile.MyRegionsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment used to select the user's regions.
 */
class MyRegionsFragment : BaseToolbarFragment<MyRegionsViewModel, ViewDataBinding>() {

    override val layoutId: Int = R.layout.fragment_my_regions
    override val viewModelResId: Int = 15
    /**
     * Koin's viewModel delegate resolves this on first access, and the viewModel override returns
     * the same instance, so the base class and this fragment share it.
     */
    private val myRegionsViewModel: MyRegionsViewModel by viewModel()
    private var adapter: RegionsAdapter? = null

    override fun doBindings(binding: ViewDataBinding, bundle: Bundle?) {
        // The cast throws ClassCastException if the inflated layout's binding is not
        // FragmentMyRegionsBinding.
        val fragmentMyRegionsBinding = binding as FragmentMyRegionsBinding
        super.doBindings(fragmentMyRegionsBinding, bundle)

        // postValue hands the toolbar state to the main thread later, not at once.
        myRegionsViewModel.toolbarState.postValue(
                ToolbarState(
                        toolbarText = StringResource.RealString(getString(R.string.news_categories_region))
                )
        )

        adapter = RegionsAdapter()
        val layoutManager = LinearLayoutManager(fragmentMyRegionsBinding.root.context)
        fragmentMyRegionsBinding.regionsListRecycler.layoutManager = layoutManager
        fragmentMyRegionsBinding.regionsListRecycler.addItemDecoration(
                OverviewItemsDecorator(
                        requireContext(),
                        R.drawable.decorator_news_horizontal
                )
        )
        fragmentMyRegionsBinding.regionsListRecycler.adapter = adapter
        // Copying into a mutable list lets the adapter edit the selection without changing the
        // view model's set, and both observers stop when the view's lifecycle ends.
        myRegionsViewModel.selectedRegions.observe(viewLifecycleOwner) { setOfRegions ->
            adapter?.result = setOfRegions.toMutableList()
        }
        // Each region is wrapped in a RegionItem and passed to replaceItems with a GenericDiffUtil
        // callback.
        myRegionsViewModel.regionsList.observe(viewLifecycleOwner) { listOfRegions ->
            adapter?.replaceItems(listOfRegions.map(::RegionItem), GenericDiffUtil.ItemCallback())
        }
    }

    override val viewModel: MyRegionsViewModel get() = myRegionsViewModel

    override fun onStop() {
        super.onStop()
        // Nothing is saved while no adapter or selection exists
        val selectedRegions = adapter?.result?.toList()?.toSet() ?: return
        // Duplicates in the adapter's list collapse in the set, so [A, B, A] is posted as {A, B}.
        myRegionsViewModel.settingsUseCase.selectedRegions.postValue(selectedRegions)
    }

}
