/*
 * Reports, at most once per adapter, that the story's recommendations were viewed: on any scroll
 * of a list with a LinearLayoutManager, the first call that finds a visible item sets the
 * adapter's flag and fires its callback.
 */
package de.norrazo.feature_story_detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerViewItemVisibilityListener : RecyclerView.OnScrollListener() {
    /** Adapter whose recommendations are reported as viewed once an item becomes visible */
    protected abstract val adapter: StoryDetailAdapter

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val position = layoutManager.findFirstVisibleItemPosition()
            // The flag lives on the adapter, so every later scroll does nothing.
            if (position != RecyclerView.NO_POSITION && !this.adapter.recommendedItemsViewed) {
                adapter.recommendedItemsViewed = true
                adapter.onRecommendationsViewed.invoke()
            }
        }
    }
}
