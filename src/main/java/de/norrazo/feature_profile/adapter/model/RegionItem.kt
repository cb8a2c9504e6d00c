/*
 * Wraps a Region with an observable checked flag for one list row; two rows count as the same item
 * when their region names match.
 */
package de.norrazo.feature_profile.adapter.model

import androidx.databinding.ObservableBoolean
import de.norrazo.entities.Region
import de.norrazo.entities.general.Diffable
import de.norrazo.presentation.general.LifeCycleItem

class RegionItem(@JvmField val region: Region) :  LifeCycleItem(), Diffable<RegionItem> {
    /**
     * Starts false; RegionsAdapter sets it from its result list whenever the row is bound.
     */
    @JvmField var checked: ObservableBoolean = ObservableBoolean(false)

    override fun areItemsTheSame(other: RegionItem): Boolean {
        return region.name == other.region.name
    }

    override fun areContentsTheSame(other: RegionItem): Boolean {
        return this == other
    }
}
