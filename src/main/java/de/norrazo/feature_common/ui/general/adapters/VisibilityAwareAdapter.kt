/*
 * Extends the lifecycle adapter with visibility flags. setVisibleItemRange, fed for example from a
 * scroll listener, shows the items in range and hides the rest, notifying only the items whose
 * flag changes. ON_STOP hides the visible items, and ON_START reapplies the last range.
 */
package de.norrazo.feature_common.ui.general.adapters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import de.norrazo.presentation.general.VisibleLifeCycleItem

abstract class VisibilityAwareAdapter<T: VisibleLifeCycleItem>: LifeCycleAwareAdapter<T>() {

    private var lastVisibleRange: IntRange? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun pauseActiveItems() {
        items.filter { it.isVisible }.forEach {
            it.isVisible = false
            it.onVisiblityChanged()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun resumeItems() {
        lastVisibleRange?.run(::setVisibleItemRange)
    }

    final override fun cleanup() {
        items.filter { it.isVisible }.forEach {
            it.isVisible = false
            it.onVisiblityChanged()
        }
        super.cleanup()
    }

    fun setVisibleItemRange(visibleRange: IntRange) {
        lastVisibleRange = visibleRange
        // For example, going from 0..2 to 1..3 hides item 0 and shows item 3, leaving items 1 and
        // 2 untouched.
        items.withIndex().forEach { (index, item) ->
            if (item.isVisible && index !in visibleRange) {
                item.isVisible = false
                item.onVisiblityChanged()
            } else if (!item.isVisible && index in visibleRange) {
                item.isVisible = true
                item.onVisiblityChanged()
            }
        }
    }
}
