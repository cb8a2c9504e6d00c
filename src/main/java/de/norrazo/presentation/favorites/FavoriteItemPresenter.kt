/*
 * Base for favorites list items; by default two items count as having the same content only when
 * equals says they are equal.
 */
package de.norrazo.presentation.favorites

import de.norrazo.entities.general.Diffable
import de.norrazo.presentation.general.LifeCycleItem

abstract class FavoriteItemPresenter : LifeCycleItem(), Diffable<FavoriteItemPresenter> {
    override fun areContentsTheSame(other: FavoriteItemPresenter): Boolean {
        return this == other
    }
}
