/*
 * Shows start page items in a RecyclerView, picking a row layout by item type and binding the item
 * and the shared lifecycleOwner into each row. The layout resource returned by getItemViewType
 * also serves as the view type that onCreateViewHolder inflates.
 */
package de.norrazo.feature_start_page.startpage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import de.norrazo.R
import de.norrazo.presentation.startpage.RegionalSelector
import de.norrazo.presentation.startpage.StartPageItem
import de.norrazo.presentation.startpage.StoryItemPresenter

class StartStoryAdapter : RecyclerView.Adapter<StartStoryAdapter.ViewHolder>() {

    var lifecycleOwner: LifecycleOwner? = null

    var items = emptyList<StartPageItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        )

    override fun getItemCount() = items.size

    /**
     * A RegionalSelector gets the region selector layout; every other item, and any position past
     * the list, gets the story layout.
     */
    override fun getItemViewType(position: Int): Int =
        when (items.getOrNull(position)) {
            is RegionalSelector -> R.layout.item_select_region
            is StoryItemPresenter, null -> R.layout.item_start_story
            else -> R.layout.item_start_story
        }

    /**
     * When the list leaves its RecyclerView, every item is told it is inactive, not only the rows
     * on screen.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        items.forEach { it.onInactive() }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // binding variable id of the item
            setVariable(5, items.getOrNull(position))
            lifecycleOwner = this@StartStoryAdapter.lifecycleOwner
        }
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
