/*
 * Pushes each new menu list into the fragment's menu adapter, then marks the item at the active
 * position as selected.
 */
package de.norrazo.feature_start_page.startpage

import androidx.lifecycle.Observer
import de.norrazo.feature_common.ui.general.adapters.GenericDiffUtil
import de.norrazo.presentation.startpage.MenuItem

class MenuListObserver(private val fragment: StartListFragment) : Observer<List<MenuItem>?> {

    override fun onChanged(o: List<MenuItem>?) {
        fragment.menuAdapter?.let { adapter ->
            // A missing list leaves the menu untouched
            if (o == null) return
            adapter.replaceItems(o, GenericDiffUtil.ItemCallback())
        }
        // The return above leaves onChanged itself, so with an adapter present this runs only for
        // a non-null list; a null active position selects item 0.
        fragment.menuAdapter?.getItem(fragment.viewModel._activePosition.value ?: 0)?.selected?.value = true
    }
}
