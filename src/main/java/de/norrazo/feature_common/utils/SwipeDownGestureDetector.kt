/*
 * Gesture listener that calls onSwipe for a mostly vertical downward fling.
 */
package de.norrazo.feature_common.utils

import android.view.GestureDetector
import android.view.MotionEvent

import kotlin.math.abs

class SwipeDownGestureDetector(private val onSwipe: () -> Unit) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val diffAbs = abs(e1.x - e2.x)
        // More than 250 px of sideways travel rejects the fling.
        if (diffAbs > 250) {
            return false
        }
        val diff = e2.y - e1.y
        // E.g. 150 px down at 300 px/s calls onSwipe; an upward move gives a negative diff.
        return if (diff > 120 && abs(velocityY) > 200) {
            onSwipe()
            true

        } else super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onDown(e: MotionEvent): Boolean {
        // Accepting the down event lets the detector go on to report flings.
        return true
    }
}
