/*
 * Feeds every touch passing to its children through a GestureDetector in onInterceptTouchEvent. It
 * calls flingUp on the registered callbacks for a fast, mostly vertical upward fling, or for a
 * single large upward scroll step. The overridden listener methods return false after calling
 * flingUp. flingUp can fire on several scroll steps and again on the fling within one gesture.
 */
package de.norrazo.feature_start_page.startpage

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class TouchAwareConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val detector: GestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Velocities are in pixels per second, and upward is negative. Example: vx 500 and
                // vy -3000 pass both tests (3000 > 1000 and -3000 < -2000), so flingUp is called.
                return if (abs(velocityY) > abs(velocityX) * 2 && velocityY < -2000) {
                    touchAwareConstraintLayoutCallbacks?.flingUp()
                    false
                } else {
                    super.onFling(e1, e2, velocityX, velocityY)
                }

            }

            override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // distanceY is the last y minus the current y, so upward movement is positive.
                // Example: distanceY 120 and distanceX 30 fail both tests (not < 100, not < 60),
                // so flingUp is called.
                if (distanceY < 100 || distanceY < 2 * abs(distanceX)) {
                    return super.onScroll(e1, e2, distanceX, distanceY)
                }

                touchAwareConstraintLayoutCallbacks?.flingUp()
                return false
            }
        })

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // A null event skips the detector and goes straight to super.
        return event?.let { detector.onTouchEvent(it) } == true || super.onInterceptTouchEvent(event)
    }

    var touchAwareConstraintLayoutCallbacks: TouchAwareConstraintLayoutCallbacks? = null

    interface TouchAwareConstraintLayoutCallbacks {
        fun flingUp()
    }
}
