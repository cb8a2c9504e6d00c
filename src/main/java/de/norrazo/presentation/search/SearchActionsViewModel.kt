/*
 * Search-screen list item that reports clicks through its Interactions callback and implements
 * Diffable so a list differ can compare it with other items.
 */
package de.norrazo.presentation.search

import de.norrazo.entities.general.Diffable
import de.norrazo.presentation.general.LifeCycleItem

class SearchActionsViewModel(@JvmField val interactions: Interactions) : LifeCycleItem(), Diffable<Any> {

    interface Interactions {
        fun onItemClick()
    }

    override fun areItemsTheSame(other: Any): Boolean {
        other as SearchActionsViewModel
        return null == null
    }

    override fun areContentsTheSame(other: Any): Boolean {
        return this == other
    }
}
