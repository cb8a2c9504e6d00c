/*
 * Tracks whether a page change came from a user drag and, on selection, reports it to the view
 * model, moves the menu highlight and scrolls the menu list. The two Ref holders carry state
 * across callbacks, shared with whoever created them.
 */
package de.norrazo.feature_start_page.startpage

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import de.norrazo.feature_start_page.databinding.FragmentStartListBinding

class ViewPagerPageChangeCallback(
    private val fragment: StartListFragment,
    private val wasDragged: Ref.BooleanRef,
    private val previousState: Ref.IntRef,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // DRAGGING then SETTLING marks a user fling; SETTLING then IDLE clears the mark.
        if (previousState.element == ViewPager2.SCROLL_STATE_DRAGGING && state == ViewPager2.SCROLL_STATE_SETTLING) {
            wasDragged.element = true
        } else if (previousState.element == ViewPager2.SCROLL_STATE_SETTLING && state == ViewPager2.SCROLL_STATE_IDLE) {
            wasDragged.element = false
        }
        previousState.element = state
    }

    override fun onPageSelected(position: Int) {
        fragment.viewModel.positionSelected(position, wasDragged.element)
        fragment.menuAdapter?.getItem(position)?.selected?.value = true
        // Deselects the old item after selecting the new one.
        fragment.menuAdapter?.getItem(fragment.previousPosition)?.selected?.value = false
        (fragment.binding as FragmentStartListBinding?)?.recyclerView?.smoothScrollToPosition(position)
        // Stored so the next selection knows which item to deselect.
        fragment.previousPosition = position
        // Cleared so a later programmatic selection is not reported as dragged.
        wasDragged.element = false
    }
}
