/*
 * Replaces the story adapter's items with each non-null list and resizes the pager indicators to
 * match; a null list changes nothing.
 */
package de.norrazo.feature_start_page.startpage

import androidx.lifecycle.Observer
import de.norrazo.feature_start_page.startpage.adapter.StartStoryAdapter
import de.norrazo.presentation.startpage.StartPageItem
import de.norrazo.feature_start_page.databinding.FragmentStartListBinding

class StartListAdapterObserver(private val adapter: StartStoryAdapter, private val fragment: StartListFragment) : Observer<List<StartPageItem>?> {
    override fun onChanged(o: List<StartPageItem>?) {
        if (o != null) {
            // The old items get onInactive before the list reference is replaced.
            adapter.items.forEach {
                it.onInactive()
            }
            adapter.items = o
            // No diff is computed, so the whole list rebinds.
            adapter.notifyDataSetChanged()
            // The indicator count follows the new list size, e.g. five items give five indicators.
            fragment.setPagerIndicators(o.size, fragment.binding as FragmentStartListBinding?)
        }
    }
}
