/*
 * Shows story detail list entries in item_story_detail_list_item rows. The items arrive through
 * the constructor and override the LifeCycleAwareAdapter items property.
 */
package de.norrazo.feature_story_detail

import de.norrazo.R
import de.norrazo.feature_common.ui.general.adapters.LifeCycleAwareAdapter
import de.norrazo.presentation.detail.items.StoryDetailListItemViewModel

class StoryDetailListAdapter(override var items: List<StoryDetailListItemViewModel.StoryDetailListItemItemViewModel>) : LifeCycleAwareAdapter<StoryDetailListItemViewModel.StoryDetailListItemItemViewModel>() {

    override fun getItemResId() = 5
    override fun getLayoutId(viewType: Int): Int = R.layout.item_story_detail_list_item
}
