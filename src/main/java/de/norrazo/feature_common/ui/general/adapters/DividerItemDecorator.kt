/*
 * getItemOffsets reserves the drawable's intrinsic height below each item except the last. onDraw
 * paints the drawable into that space for each attached child.
 */
package de.norrazo.feature_common.ui.general.adapters

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] between the items of a list, below every item but the last.
 */
class DividerItemDecorator(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION marks views being removed. With 3 items, positions 0 and 1 get the offset
        // and position 2 does not.
        if (position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without an adapter nothing is drawn.
        val lastPosition = (parent.adapter?.itemCount ?: return) - 1
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == lastPosition) continue
            // Placed from the child's bottom edge, across the width inside the list's horizontal
            // padding.
            divider.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
