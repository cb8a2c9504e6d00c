/*
 * Describes one menu entry by its header text and an optional selected flag. Diffing identifies
 * entries by header and compares contents with equals.
 */
package de.norrazo.presentation.startpage

import androidx.lifecycle.MutableLiveData
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.general.Diffable
import de.norrazo.presentation.general.LifeCycleItem

class MenuItem(
    val header: StringResource,
    val selected: MutableLiveData<Boolean>?
) :
    LifeCycleItem(),
    Diffable<MenuItem> {
    override fun areContentsTheSame(other: MenuItem): Boolean {
        return this == other as MenuItem
    }

    override fun areItemsTheSame(other: MenuItem): Boolean {
        return this.header == (other as MenuItem).header
    }
}
