/*
 * Holder that keeps a data binding next to its root view, with a constructor that inflates a
 * layout into a binding without attaching it to the parent.
 */
package de.norrazo.feature_common.ui.general.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<BindingView : ViewDataBinding>(val binding: BindingView): RecyclerView.ViewHolder(binding.root) {
    constructor(@LayoutRes layout: Int, parent: ViewGroup) : this(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false) as BindingView)
}
