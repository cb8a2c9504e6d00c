/*
 * Adds a visibility flag and an empty hook that subclasses may override to react to visibility
 * changes.
 */
package de.norrazo.presentation.general

abstract class VisibleLifeCycleItem : LifeCycleItem() {
    var isVisible = false

    open fun onVisiblityChanged() {}
}
