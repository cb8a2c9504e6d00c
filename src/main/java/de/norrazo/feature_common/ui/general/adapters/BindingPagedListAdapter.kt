/*
 * Paged list adapter that diffs items through their own Diffable methods and inflates each holder
 * from a layout chosen by view type.
 */
package de.norrazo.feature_common.ui.general.adapters

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.norrazo.R
import de.norrazo.entities.general.Diffable

abstract class BindingPagedListAdapter<T : Diffable<T>, BindingView : ViewDataBinding>(
        @LayoutRes layoutId: Int = R.layout.item_empty
) : PagedListAdapter<T, BindingViewHolder<BindingView>>(GenericDiffUtil.ItemCallback()) {

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<BindingView> {
        // The view type is used as the layout id, and 0 falls back to item_empty; 0 is the default
        // type when getItemViewType is not overridden.
        val layoutId = if (viewType == 0) R.layout.item_empty else viewType
        return BindingViewHolder(layoutId, parent)
    }
}
