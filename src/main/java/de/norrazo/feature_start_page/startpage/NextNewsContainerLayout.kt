/*
 * A horizontally draggable panel whose rest position is set by isEnabled: half its width to the
 * right while enabled, and its full width (off its own bounds) once disabled. A tap, or a release
 * left of the half-width point, calls onOverswipeTriggeredListener. A release right of it disables
 * the panel, which slides it out. refreshPosition applies the rest position after the first
 * layout, on every release or cancel, and whenever the enabled state changes.
 */
package de.norrazo.feature_start_page.startpage

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.LinearLayout
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class NextNewsContainerLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    var onOverswipeTriggeredListener: (() -> Unit)? = null

    private var xDelta = 0f
    /**
     * Only the first layout applies the rest position, so later layouts do not reset translationX.
     */
    private var viewWasLayouted = AtomicBoolean(false)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (viewWasLayouted.compareAndSet(false, true)) {
            refreshPosition()
        }
    }

    private val gestureDetector =
        GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean {
                    // xDelta is the finger's raw position minus the current translation, so the
                    // drag position below keeps the offset between finger and panel edge.
                    xDelta = e.rawX - translationX
                    return true
                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    onOverswipeTriggeredListener?.invoke()
                    return true
                }
            })

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        val rawX = event.rawX

        // The detector returns true for the down, via onDown, and for a single tap-up, which skips
        // the handling below. Moves, and ups that are not taps, continue here.
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_MOVE -> {
                val newPosition = rawX - xDelta

                // Left of half width the drag is damped to halfway toward it, and it never goes
                // below 0. Example with width 400: newPosition 100 gives (100+200)/2 = 150, while
                // 300 is kept.
                translationX =
                    max(0f, if (newPosition >= width / 2) newPosition else (newPosition + width / 2) / 2)
            }
            MotionEvent.ACTION_UP -> {
                when {
                    // A release exactly at width/2 matches neither branch and only snaps back.
                    translationX > width / 2 -> {
                        isEnabled = false
                    }
                    translationX < width / 2 -> {
                        onOverswipeTriggeredListener?.invoke()
                    }
                }
                refreshPosition()
            }
            MotionEvent.ACTION_CANCEL -> {
                refreshPosition()
            }
            else -> return false
        }
        invalidate()
        return true
    }

    private fun refreshPosition() {
        // width / 2 uses integer division, so an odd width of 401 rests at 200.
        val finalPosition = if (isEnabled) {
            width / 2
        } else {
            width
        }
        translationX = finalPosition.toFloat()
    }

    override fun setEnabled(enabled: Boolean) {
        // Setting the same value again leaves the translation untouched.
        if (isEnabled == enabled) {
            return
        }
        super.setEnabled(enabled)
        refreshPosition()
    }
}
