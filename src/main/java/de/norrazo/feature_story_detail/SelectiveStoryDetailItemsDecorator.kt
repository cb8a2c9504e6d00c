/*
 * Draws a bold divider under chosen story detail rows and reserves matching space below them. Both
 * getItemOffsets and onDraw ask the StoryDetailAdapter for the layout of a row and of the row
 * after it, turn each into a StoryDetailItemViewModel.Layout, and apply the same rules. There is
 * no divider after the last row, between two rows with the same layout, or after a QUOTE.
 * HEADLINES, TEXT, OPENER and CORONA_BOX rows also get none, unless the next row is RELATED or a
 * SOCIAL or SOCIAL_EMBED row is involved. Rows of any other adapter get no offset and nothing
 * drawn.
 */
package de.norrazo.feature_story_detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.norrazo.R
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel.Layout.CORONA_BOX
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel.Layout.HEADLINES
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel.Layout.OPENER
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel.Layout.QUOTE
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel.Layout.RELATED
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel.Layout.SOCIAL
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel.Layout.SOCIAL_EMBED
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel.Layout.TEXT

class SelectiveStoryDetailItemsDecorator(private val context: Context) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null
    private var isVisible = false

    init {
        // The drawable is loaded once. If it is null, onDraw draws nothing, but the offset is
        // still reserved.
        divider = ContextCompat.getDrawable(context, R.drawable.divider_bold)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The offset follows the divider shown below this item.
        val adapter = parent.adapter as? StoryDetailAdapter
        if (adapter != null && hasDivider(adapter, parent.getChildAdapterPosition(view))) {
            // Converts 16 dp to pixels: at densityDpi 480 the factor is 480 / 160 = 3, giving 48
            // px.
            val bottomOffset = (16 * (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
            outRect.bottom = bottomOffset
        } else {
            outRect.bottom = 0
        }
    }

    private fun hasDivider(adapter: StoryDetailAdapter, position: Int): Boolean {
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount - 1) return false
        // The low eight bits of the layout id index Layout.values(); an index outside the enum
        // gives null, and then no divider.
        val layout = StoryDetailItemViewModel.Layout.values().getOrNull(adapter.getLayoutId(position) and 0xff)
        val layoutForward = StoryDetailItemViewModel.Layout.values().getOrNull(adapter.getLayoutId(position + 1) and 0xff)
        if (layout == null || layoutForward == null) return false
        val social = layoutForward == SOCIAL || layout == SOCIAL || layoutForward == SOCIAL_EMBED || layout == SOCIAL_EMBED
        // Example: TEXT followed by RELATED gets a divider, TEXT followed by QUOTE does not, and a
        // QUOTE row never does.
        val currentDontHaveDivider = layoutForward != RELATED && !social && (layout == HEADLINES || layout == TEXT || layout == OPENER || layout == CORONA_BOX)
        return !(layout == layoutForward || layout == QUOTE || currentDontHaveDivider)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? StoryDetailAdapter ?: return
        val len = adapter.itemCount
        for (i in 0 until len) {
            val child = parent.getChildAt(i)
            var position = parent.getChildAdapterPosition(child)
            // The walk stops at the first child whose adapter position is unknown.
            if (position == -1) break

            val layout = StoryDetailItemViewModel.Layout.values().getOrNull(adapter.getLayoutId(position) and 0xff)
            // do not show divider after last one
            if (adapter.itemCount - 1 == position) break

            // but still check for next item
            position++

            val layoutForward = StoryDetailItemViewModel.Layout.values().getOrNull(adapter.getLayoutId(position) and 0xff)
            if (layout == null || layoutForward == null) break

            val social = layoutForward == SOCIAL || layout == SOCIAL || layoutForward == SOCIAL_EMBED || layout == SOCIAL_EMBED
            val nextDontHaveDivider = layout == QUOTE
            val currentDontHaveDivider = layoutForward != RELATED && !social && (layout == HEADLINES || layout == TEXT || layout == OPENER || layout == CORONA_BOX)
            isVisible = if (child == null || layout == layoutForward || nextDontHaveDivider || currentDontHaveDivider) {
                false
            } else {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the child's bottom margin, runs from the
                // RecyclerView's left edge to its right edge, and is as tall as the drawable's
                // intrinsic height.
                val top = child.bottom + params.bottomMargin
                val bottom = top + (divider?.intrinsicHeight ?: 0)
                divider?.setBounds(parent.left, top, parent.right, bottom)
                divider?.draw(c)
                true
            }
        }
    }
}
