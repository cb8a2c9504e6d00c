package de.norrazo.feature_video_player.video.floatinglayout

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * Drags the floating window by adding each finger movement to the shared layout params.
 */
class MovableTouchListener(
    private val detector: GestureDetector,
    private val params: WindowManager.LayoutParams,
    private val manager: LegacyPIPManager
) : View.OnTouchListener {

    /**
     * Last raw screen position, in whole pixels, reset on every ACTION_DOWN.
     */
    private var lastPosX: Int = 0
    private var lastPosY: Int = 0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every event goes to the detector first, so a fling is seen even when the event is
        // consumed below.
        detector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastPosX = event.rawX.toInt()
                lastPosY = event.rawY.toInt()
                // Returning true on down makes the view receive the following move events.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // For example, a down at rawX 100 and a move to 130 adds 30 to params.x, and then
                // 130 becomes the new reference.
                params.x += (event.rawX - lastPosX).toInt()
                params.y += (event.rawY - lastPosY).toInt()

                lastPosX = event.rawX.toInt()
                lastPosY = event.rawY.toInt()

                // Updates the manager's view, not the touched view.
                manager.windowManager?.updateViewLayout(manager.view, params)
                return true
            }
        }
        return false
    }
}
