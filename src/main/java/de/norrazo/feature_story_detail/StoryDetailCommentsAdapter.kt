/*
 * Shows story detail comment entries in item_story_detail_comment_item rows, leaving row creation
 * and binding to LifeCycleAwareAdapter.
 */
package de.norrazo.feature_story_detail

import de.norrazo.R
import de.norrazo.feature_common.ui.general.adapters.LifeCycleAwareAdapter
import de.norrazo.presentation.detail.items.StoryDetailCommentsItemViewModel

class StoryDetailCommentsAdapter : LifeCycleAwareAdapter<StoryDetailCommentsItemViewModel.StoryDetailCommentsItemItemViewModel>() {
    override fun getItemResId() = 5
    override fun getLayoutId(viewType: Int): Int = R.layout.item_story_detail_comment_item
}
