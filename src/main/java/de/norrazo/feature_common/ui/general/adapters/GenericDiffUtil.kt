/*
 * Bridges between DiffUtil and Diffable items. ItemCallback asks the items themselves whether they
 * match, and Callback runs any item callback over two fixed lists so DiffUtil.calculateDiff can
 * compare whole lists, as replaceItems does.
 */
package de.norrazo.feature_common.ui.general.adapters

import androidx.recyclerview.widget.DiffUtil
import de.norrazo.entities.general.Diffable

object GenericDiffUtil {

    class Callback<T>(private val oldList: List<T>, private val newList: List<T>, private val callback: DiffUtil.ItemCallback<T>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A position outside either list counts as no match instead of throwing.
            val oldItem = oldList.getOrNull(oldItemPosition) ?: return false
            val newItem = newList.getOrNull(newItemPosition) ?: return false
            return callback.areItemsTheSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList.getOrNull(oldItemPosition) ?: return false
            val newItem = newList.getOrNull(newItemPosition) ?: return false
            return callback.areContentsTheSame(oldItem, newItem)
        }
    }

    class ItemCallback<T : Diffable<T>> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            // The old item's Diffable method decides identity, and DiffUtil compares contents only
            // for pairs where this returns true.
            return oldItem.areItemsTheSame(newItem)
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.areContentsTheSame(newItem)
        }
    }
}
