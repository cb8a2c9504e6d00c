/*
 * Scroll listener that reports the visible item positions of a linear list, calling back only when
 * the first or last visible position changes.
 */
package de.norrazo.feature_common.ui.general.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DetectVisibleItemsScrollListener(manager: LinearLayoutManager, private val visibleCallback: (IntRange) -> Unit): RecyclerView.OnScrollListener() {
    private val firstItem = { manager.findFirstVisibleItemPosition() }
    private val lastItem = { manager.findLastVisibleItemPosition() }

    private var currentRange = IntRange(-1, -1)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val range = IntRange(firstItem(), lastItem())
        // For example, moving from 0..4 to 1..5 fires the callback, while a small scroll that
        // keeps 0..4 visible does not.
        if (currentRange != range) {
            currentRange = range
            visibleCallback(currentRange)
        }
    }
}
