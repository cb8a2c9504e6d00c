/*
 * Shows search results and drives the query from a SearchView placed in the options menu.
 * doBindings wires the view model's LiveData to the error view model, the SearchView and a
 * ResultsAdapter. onCreateOptionsMenu builds and styles the SearchView and then restores the
 * current query. Submitted queries go to SearchViewModel.searchFor. The SearchView is kept in a
 * nullable field because the menu may be created after the bindings run.
 */
package de.norrazo.feature.search

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import de.norrazo.R
import de.norrazo.entities.ToolbarState
import de.norrazo.entities.assets.StringResource
import de.norrazo.feature.search.databinding.FragmentSearchBinding
import de.norrazo.feature_common.ui.decorator.OverviewItemsDecorator
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.FeatureUseCase
import de.norrazo.presentation.error.ErrorViewModel
import de.norrazo.presentation.search.SearchViewModel

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseToolbarFragment<SearchViewModel, ViewDataBinding>(), SearchView.OnQueryTextListener {

    override val viewModel: SearchViewModel by viewModel()
    private val errorViewModel: ErrorViewModel by inject()

    private var searchView: SearchView? = null

    override val viewModelResId = 15
    override val layoutId = R.layout.fragment_search

    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The layout in layoutId must inflate a FragmentSearchBinding, or this cast throws.
        val binding = binding as FragmentSearchBinding
        super.doBindings(binding, savedInstanceState)
        binding.setVariable(2, errorViewModel)
        // Without this call, onCreateOptionsMenu is never invoked and searchView stays null.
        setHasOptionsMenu(true)
        errorViewModel.refreshTrigger.observe(viewLifecycleOwner) { }
        viewModel.errorState.observe(viewLifecycleOwner) { errorViewModel.setState(it) }
        // Passing true submits the query, which routes through onQueryTextSubmit into searchFor.
        // If the menu is not built yet, searchView is null and the value is dropped.
        viewModel.setupSearch.observe(
            viewLifecycleOwner,
            Observer { searchView?.setQuery(it, true) }
        )

        // Built here because it needs the view's lifecycle owner, which only exists once the view
        // does.
        val adapter = ResultsAdapter(
            favoritesUseCase = get<FavoritesUseCase>(),
            featureUseCase = get<FeatureUseCase>(),
            resultsInteractions = viewModel.resultsInteractions,
            suggestionsInteractions = viewModel.suggestionsInteractions,
            lifecycleOwner = viewLifecycleOwner
        )

        binding.searchResultsRecyclerView.adapter = adapter

        // Set item decorator to add dividers between items.
        binding.searchResultsRecyclerView.addItemDecoration(
            OverviewItemsDecorator(
                requireContext(), de.norrazo.R.drawable.divider
            )
        )

        // The adapter diffs each new paged list against the one it already shows.
        viewModel.results.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
    }

    /**
     * Sets up the SearchView and its text field programmatically.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)

        val searchItem = menu.findItem(R.id.action_search)
        // Registered searchable info for this activity lets the SearchView offer system search
        // behaviour.
        val searchManager = context?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView = searchItem?.actionView as SearchView?
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        // With both settings, the field shows expanded and editable at once, not as an icon.
        searchView?.setIconifiedByDefault(false)
        searchView?.isIconified = false

        // The inner text field is reached through its known view id, so it can be styled directly.
        val searchText = searchView?.findViewById<EditText>(R.id.search_src_text)
        searchText?.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            setHintTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            typeface = ResourcesCompat.getFont(requireContext(), R.font.the_sans_b5_regular)
        }

        searchItem.expandActionView()
        // setText only fills the field and does not submit, so reopening the menu shows the last
        // query without searching again.
        searchText?.setText(viewModel.currentQuery.value)

        // The listener is attached last, so the restored text fires no callback into this
        // fragment.
        searchView?.setOnQueryTextListener(this)
    }

    /**
     * The keyboard is hidden and the listener detached, so the SearchView no longer calls into a
     * fragment without a view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            activity?.currentFocus?.windowToken,
            0
        )
        searchView?.setOnQueryTextListener(null)
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        viewModel.searchFor(query)
        // Dropping focus removes the cursor from the field after a search.
        searchView?.clearFocus()
        // Returning false lets the SearchView also run its default submit handling.
        return false
    }

    override fun onResume() {
        super.onResume()
        // postValue is used so the toolbar update is queued onto the main thread.
        viewModel.toolbarState.postValue(
            ToolbarState(
                isVisible = true,
                hasBackButton = true,
                toolbarText = StringResource.LocalizedString(6)
            )
        )
    }

    /**
     * Typing is ignored, and only submitted queries start a search.
     */
    override fun onQueryTextChange(newText: String?): Boolean = false
}
