/*
 * Draws a horizontal divider drawable in onDraw, beneath the row views of a RecyclerView. For each
 * child row it compares the view type of that adapter item with the next item's type and draws
 * only when they are equal or form one of the listed pairs. View types are compared with layout
 * resource ids, so dividers appear only where the adapter uses layout ids as view types. divider
 * is a public var, so callers can swap the drawable.
 */
package de.norrazo.feature_topics

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import de.norrazo.R

class SelectiveOverviewItemsDecorator(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * If the drawable is null, no divider is drawn and its height counts as 0.
     */
    var divider = ContextCompat.getDrawable(context, R.drawable.decorator_news_horizontal)

    // draws a divider below an item when the next item has the same view type or one of the listed type pairs
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter?.itemCount != null) {
            val size = parent.adapter?.itemCount!!
            // Each child index is turned into its adapter position, so the decision is based on
            // adapter data and not on child order.
            for (position in 0 until size) {
                val absoluteAdapterPosition =
                    parent.getChildAdapterPosition(parent.getChildAt(position))
                // -1 is RecyclerView.NO_POSITION. It ends the whole pass, not just this child.
                if (absoluteAdapterPosition == -1) return
                val typeBefore = parent.adapter?.getItemViewType(absoluteAdapterPosition)
                // The last adapter item has no successor, so the pass ends there and no divider is
                // drawn under the final row.
                if (parent.adapter!!.itemCount - 1 == absoluteAdapterPosition) {
                    return
                }
                val typeAfter = parent.adapter?.getItemViewType(absoluteAdapterPosition + 1)

                // Apart from equal types, only these ordered pairs get a divider. For example, a
                // compact story followed by an article gets one, but an article followed by a
                // compact story does not. The regions-selector and push-dialog pairs work in both
                // orders.
                val isBreakingNewsbelowArticle =
                    typeBefore == R.layout.item_breaking_news_top_item && typeAfter == R.layout.item_article
                val isNewsbelowArticle =
                    typeBefore == R.layout.item_compact_story && typeAfter == R.layout.item_article
                val isNewsbelowRegionsSelect =
                    typeBefore == R.layout.item_compact_story && typeAfter == R.layout.item_regions_selector
                val isArticlebelowRegionsSelect =
                    (typeBefore == R.layout.item_article && typeAfter == R.layout.item_regions_selector) || (typeBefore == R.layout.item_regions_selector && typeAfter == R.layout.item_article)
                val isArticlebelowPersonalizedPushDialog =
                    (typeBefore == R.layout.item_article && typeAfter == R.layout.item_personalized_push_dialog) || (typeBefore == R.layout.item_personalized_push_dialog && typeAfter == R.layout.item_article)

                c.let {
                    parent.getChildAt(position)?.let { view ->
                        if (typeBefore == typeAfter
                            || isArticlebelowRegionsSelect
                            || isNewsbelowRegionsSelect
                            || isArticlebelowPersonalizedPushDialog
                            || isNewsbelowArticle
                            || isBreakingNewsbelowArticle
                        ) {
                            val params = view.layoutParams as RecyclerView.LayoutParams

                            val left = view.left
                            val right = view.right
                            // The divider starts below the child's bottom margin. For example,
                            // bottom 400, margin 8 and an intrinsic height of 2 give bounds from
                            // 408 to 410, spanning the child's left to right edge.
                            val top = view.bottom + params.bottomMargin
                            val buttom = top + (divider?.intrinsicHeight ?: 0)

                            divider?.setBounds(left, top, right, buttom)
                            divider?.draw(it)
                        }
                    }
                }
            }
        }
    }
}
