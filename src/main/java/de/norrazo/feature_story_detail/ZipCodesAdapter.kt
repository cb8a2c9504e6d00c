/*
 * Binds each LocationItem to a zip-code row by showing its text and content description, and hands
 * the wrapped ZipCode to onItemSelected when the row title is tapped.
 */
package de.norrazo.feature_story_detail

import de.norrazo.R
import de.norrazo.entities.ZipCode
import de.norrazo.feature_common.ui.general.adapters.LifeCycleAwareAdapter
import de.norrazo.feature_story_detail.databinding.RvItemZipCodeBinding
import de.norrazo.presentation.detail.LocationItem

/**
 * Adapter class for region list
 */
internal class ZipCodesAdapter(private val onItemSelected: (ZipCode) -> Unit) : LifeCycleAwareAdapter<LocationItem>() {

    override fun getLayoutId(position: Int): Int {
        return R.layout.rv_item_zip_code
    }

    /**
     * Returns 5, the same number the generated bindings in this package compare against in
     * setVariable.
     */
    override fun getItemResId() = 5

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // With no item at this position, the row keeps only what super bound and gets no click
        // listener.
        val item = getItem(position) ?: return
        val binding = holder.binding as RvItemZipCodeBinding
        binding.title.apply {
            text = item.text
            contentDescription = item.contentDescription
            // The listener is set again on every bind, so a recycled row always reports the item
            // it currently shows.
            setOnClickListener {
                onItemSelected(item.item)
            }
        }
    }
}
