/*
 * Drives a navigation menu list. Each MenuItem is bound into an item_menuitem row by
 * LifeCycleAwareAdapter, and a click reports the row's position to the optional callbacks. When
 * the position is in range, setActivePosition leaves exactly one item's selected flag true.
 */
package de.norrazo.feature_start_page.startpage.adapter

import android.view.View
import de.norrazo.R
import de.norrazo.feature_common.ui.general.adapters.LifeCycleAwareAdapter
import de.norrazo.presentation.startpage.MenuItem

class NavigationMenuAdapter(
    private val menuItemCallbacks: NavigationMenuCallbacks?
) : LifeCycleAwareAdapter<MenuItem>() {

    override fun getItemResId() = 5
    override fun getLayoutId(viewType: Int): Int = R.layout.item_menuitem

    override fun onBindViewHolder(holder: LifeCycleAwareAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // binding variable id of the click listener
        holder.binding.setVariable(
            6,
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The position is captured at bind time; when no callbacks were given, a click
                    // does nothing.
                    menuItemCallbacks?.onMenuItemClick(position)
                }
            }
        )
    }

    /**
     * Marks the menu item of the shown page as selected and every other as not.
     */
    fun setActivePosition(position: Int) {
        items.forEachIndexed { index, item -> item.selected?.value = index == position }
    }

    interface NavigationMenuCallbacks {
        fun onMenuItemClick(position: Int)
    }
}
