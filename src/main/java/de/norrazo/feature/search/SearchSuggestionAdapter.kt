/*
 * Binds every row to item_suggestions and passes each SearchActionsViewModel in through the
 * BR.item variable.
 */
package de.norrazo.feature.search

import de.norrazo.R
import de.norrazo.feature_common.ui.general.adapters.LifeCycleAwareAdapter
import de.norrazo.presentation.search.SearchActionsViewModel

class SearchSuggestionAdapter : LifeCycleAwareAdapter<SearchActionsViewModel>() {
    override fun getItemResId() = BR.item
    override fun getLayoutId(position: Int) = R.layout.item_suggestions
}
