/*
 * Shows a searchable list of location items under a toolbar and lets the user pick one. Typing in
 * the edit text stores the query on the view model and starts a filter, and the view model's
 * results LiveData then replaces the adapter's items. Tapping an item posts its code and mapped
 * index to the settings use case and tracks non-empty codes. It then navigates back, and the soft
 * keyboard is hidden whenever the fragment stops.
 */
package de.norrazo.feature_story_detail

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.feature_common.ui.decorator.OverviewItemsDecorator
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.feature_common.ui.general.adapters.GenericDiffUtil
import de.norrazo.feature_story_detail.databinding.FragmentZipCodePickBinding
import de.norrazo.presentation.detail.LocationItem
import de.norrazo.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZipCodePickFragment : BaseToolbarFragment<ZipCodePickViewModel, ViewDataBinding>() {

    override val viewModel: ZipCodePickViewModel by viewModel()

    override val layoutId = R.layout.fragment_zip_code_pick

    // data binding variable id of the view model
    override val viewModelResId = 15

    private val searchTextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            val value = editable.toString()
            // Only a changed value starts a search, so text set back to the stored query starts
            // nothing new.
            if (viewModel.searchQuery != value) {
                viewModel.searchQuery = value
                viewModel.doSearch()
            }
        }

        override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}
    }


    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {

        // Smart-casts the generic binding so the typed views below can be used; a different
        // binding class here throws ClassCastException.
        binding as FragmentZipCodePickBinding

        super.doBindings(binding, savedInstanceState)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            navigationContentDescription = getString(R.string.content_description_back)
            title = context.getString(R.string.news_categories_location)
        }

        // On a tap, the selection is written before going back, so the settings values are already
        // queued when the previous screen resumes.
        val adapter = ZipCodesAdapter { zipCode ->
            viewModel.settingsUseCase.selectedZipCode.postValue(zipCode.code)
            // The view model fills the mapping on a background coroutine, so a code that has no
            // entry yet posts an empty string as its index.
            viewModel.settingsUseCase.selectedZipIndex.postValue(viewModel.zipToIndexList[zipCode.code] ?: "")

            // An empty code is still stored as the selection but is never tracked.
            if (zipCode.code.isNotEmpty()) {
                viewModel.zipCodeTrackingUseCase.track(CustomEvent.ZipCodeAdded(zipCode.code))
            }
            activity?.onBackPressed()
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            addItemDecoration(
                OverviewItemsDecorator(
                    requireContext(),
                    R.drawable.decorator_news_horizontal
                )
            )
        }

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, and
        // each new emission diffs against the current list.
        viewModel.results.observe(viewLifecycleOwner) { items ->
            adapter.replaceItems(items, GenericDiffUtil.ItemCallback<LocationItem>())
        }

        // The watcher is a single field instance, so a recreated view attaches the same object
        // with the same view-model checks.
        binding.editText.addTextChangedListener(searchTextWatcher)

    }

    override fun onStop() {
        super.onStop()

        // The safe cast and null-safe calls make this a no-op when the fragment has no context or
        // no view has focus.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }
}
