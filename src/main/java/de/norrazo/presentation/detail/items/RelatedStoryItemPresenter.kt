/*
 * Diffable list item for a related story; content comparison always succeeds when the other item
 * is a RelatedStoryItemPresenter.
 */
package de.norrazo.presentation.detail.items

import de.norrazo.entities.general.Diffable
import de.norrazo.presentation.general.LifeCycleItem

class RelatedStoryItemPresenter : LifeCycleItem(), Diffable<Any> {
    override fun areItemsTheSame(other: Any): Boolean {
        other as RelatedStoryItemPresenter
        throw NullPointerException()
    }

    override fun areContentsTheSame(other: Any): Boolean {
        // The cast throws ClassCastException for any other type.
        other as RelatedStoryItemPresenter
        return true
    }
}
