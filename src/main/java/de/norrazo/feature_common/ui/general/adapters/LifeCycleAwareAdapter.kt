/*
 * Recycler adapter that binds each LifeCycleItem into a data binding variable and keeps the item's
 * onBind and onUnbind calls paired with both holder use and the owner's lifecycle. Bound holders
 * stay in a set until they are recycled, so ON_STOP unbinds their models and ON_START rebinds
 * them, while ON_DESTROY unbinds every item and empties the list. The layout comes from
 * getLayoutId through the view type, and the variable id comes from getItemResId.
 */
package de.norrazo.feature_common.ui.general.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.norrazo.presentation.general.LifeCycleItem

abstract class LifeCycleAwareAdapter<T : LifeCycleItem> : RecyclerView.Adapter<LifeCycleAwareAdapter.ViewHolder>(), LifecycleObserver {

    class ViewHolder(val binding: ViewDataBinding, val itemResId: Int) : RecyclerView.ViewHolder(binding.root) {
        var model: LifeCycleItem? = null
    }

    private val activeViewHolders: MutableSet<ViewHolder> = mutableSetOf()

    /**
     * Setting a new owner moves the lifecycle observation from the old owner to the new one, and
     * onBindViewHolder hands the owner to every binding.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field?.lifecycle?.removeObserver(this)
            field = value
            field?.lifecycle?.addObserver(this)
        }

    open var items: List<T> = emptyList()

    fun getItem(position: Int): T? = items.getOrNull(position)

    @LayoutRes
    protected abstract fun getLayoutId(position: Int): Int

    protected abstract fun getItemResId(): Int

    final override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutId(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType holds the layout id returned by getItemViewType.
        return ViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false)!!, getItemResId())
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val newItem = getItem(position)

        // A holder can be rebound without being recycled, so its previous model is unbound first
        // to keep the calls balanced.
        holder.model?.run {
            this.onUnbind()
            holder.binding.setVariable(holder.itemResId, null)
        }

        holder.model = newItem?.apply {
            holder.binding.setVariable(holder.itemResId, this)
            this.onBind()
        }

        holder.binding.lifecycleOwner = lifecycleOwner

        // Because this is a set, binding the same holder again adds no duplicate.
        activeViewHolders.add(holder)
    }

    final override fun onViewRecycled(holder: ViewHolder) {
        holder.model?.run {
            this.onUnbind()
            holder.binding.setVariable(holder.itemResId, null)
        }
        holder.model = null
        activeViewHolders.remove(holder)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun cleanup() {
        items.forEach(LifeCycleItem::onUnbind)
        items = emptyList()
        notifyDataSetChanged()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        activeViewHolders.forEach {
            it.model?.onBind()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        activeViewHolders.forEach {
            it.model?.onUnbind()
        }
    }

    fun replaceItems(list: List<T>, diffUtil: DiffUtil.ItemCallback<T>) {
        // The diff runs against the old list before items is replaced, and the result is then sent
        // as insert, remove, move and change notifications.
        val diff: DiffUtil.DiffResult = DiffUtil.calculateDiff(GenericDiffUtil.Callback(this.items, list, diffUtil))
        this.items = list
        diff.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }
}
