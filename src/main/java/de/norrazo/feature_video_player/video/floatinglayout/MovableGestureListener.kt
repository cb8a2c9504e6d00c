/*
 * Removes the floating view when a fling is fast enough sideways.
 */
package de.norrazo.feature_video_player.video.floatinglayout

import android.view.GestureDetector
import android.view.MotionEvent

class MovableGestureListener(private val manager: LegacyPIPManager) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Only horizontal speed counts: velocityX -2500 removes the view, while 1500 falls through
        // to the default handling.
        if (velocityX < -2000 || velocityX > 2000) {
            manager.removeView()
            return false
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
