/*
 * Picks a row layout for each item: the headline layout for HEADLINES items, the text layout
 * otherwise.
 */
package de.norrazo.feature.staticpages

import de.norrazo.R
import de.norrazo.feature_common.ui.general.adapters.LifeCycleAwareAdapter
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel

class StaticPageAdapter : LifeCycleAwareAdapter<StoryDetailItemViewModel>() {
    override fun getItemResId() = 5

    override fun getLayoutId(position: Int): Int {
        // A null item or a null layout falls through to else and gets the text layout.
        return when(getItem(position)?.layout) {
            StoryDetailItemViewModel.Layout.HEADLINES -> R.layout.item_static_page_headline
            else -> R.layout.item_static_page_text
        }
    }
}
