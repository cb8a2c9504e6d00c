/*
 * getItemOffsets reserves the divider's intrinsic height under each qualifying item, and onDraw
 * paints the divider into that gap. Both read the adapter's item count at call time and keep no
 * state between layouts.
 */
package de.norrazo.feature_common.ui.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable as a divider below every item of an overview list but the last.
 */
class OverviewItemsDecorator(context: Context, @DrawableRes dividerRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * May be null. Then the offset stays 0 and onDraw returns at once.
     */
    private val divider = ContextCompat.getDrawable(context, dividerRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items lastPosition is 4, so positions 0 to 3 get the offset. With no adapter it
        // is -1, and no position qualifies.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < lastPosition) {
            outRect.bottom = divider?.intrinsicHeight ?: 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        // Without an adapter there is nothing to draw.
        val lastPosition = (parent.adapter?.itemCount ?: return) - 1
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == lastPosition) continue
            // The child's bottom edge is where the reserved gap begins.
            val top = child.bottom
            // Spans the list's width inside its left and right padding.
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
