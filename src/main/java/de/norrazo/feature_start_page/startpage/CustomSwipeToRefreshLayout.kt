/*
 * Stores the x position of each down event. On each move it lets SwipeRefreshLayout intercept only
 * while the horizontal distance from that down point stays within the system touch slop. The
 * distance is measured from the down point, not from the previous move, because prevX changes only
 * on ACTION_DOWN.
 */
package de.norrazo.feature_start_page.startpage

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

// Horizontal moves beyond the touch slop are not intercepted, so child views can handle them.
class CustomSwipeToRefreshLayout(context: Context, attributeSet: AttributeSet?) : SwipeRefreshLayout(context, attributeSet) {

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var prevX = 0f

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The copy is read and recycled at once, so prevX gets the same x as event.x.
                val downEvent = MotionEvent.obtain(event)
                prevX = downEvent.x
                downEvent.recycle()
            }
            MotionEvent.ACTION_MOVE -> {
                val eventX = event.x
                val xDiff = abs(eventX - prevX)

                // Example: with a slop of 16px, a down at x=100 and a move to x=120 give 20 > 16.
                // The method returns false for that event without asking super.
                if (xDiff > touchSlop) {
                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }
}
