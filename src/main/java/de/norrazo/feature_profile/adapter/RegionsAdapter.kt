/*
 * Binds RegionItem rows and lets the user move regions into and out of the shared result list,
 * keeping count in step with that list.
 */
package de.norrazo.feature_profile.adapter

import android.view.View
import de.norrazo.R
import de.norrazo.entities.Region
import de.norrazo.feature_common.ui.general.adapters.LifeCycleAwareAdapter
import de.norrazo.feature_profile.adapter.model.RegionItem

class RegionsAdapter : LifeCycleAwareAdapter<RegionItem>() {
    var result: MutableList<Region>? = null
    var count = 0

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.rv_item_region
    }

    override fun getItemResId() = 5

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item: RegionItem = getItem(position) ?: return

        // Row state follows membership in result, and count is reset to the list size on every
        // bind, or to 0 when result is null.
        result?.let { item.checked.set(it.contains(item.region)) }
        count = result?.size ?: 0

        // At most two regions can be selected at the same time.
        holder.binding.setVariable(7, View.OnClickListener {
            // Example: with two regions in result, tapping an unchecked row does nothing, and
            // tapping a checked one drops count to 1 and removes its region.
            if (item.checked.get()) {
                if (count > 0) {
                    --count
                    item.checked.set(false)
                    result?.remove(item.region)
                }
            } else if (count < 2) {
                ++count
                item.checked.set(true)
                result?.add(item.region)
            }
        })
    }
}
