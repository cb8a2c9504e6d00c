package de.norrazo.feature_start_page.startpage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

@SuppressLint("ClickableViewAccessibility")
class TouchDelegateView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    /**
     * The view to which we want to forward
     * all touch events that we receive here.
     */
    private var delegateView: View? = null

    /**
     * The [GestureDetector.SimpleOnGestureListener] which controls
     * what types of events on this view are forwarded to the [delegateView].
     */
    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
              // not intercepting stop from torelating the click
              return true
            }

            override fun onDown(e: MotionEvent): Boolean {
                // Needed so that the events are not all passed on to the delegateView immediately.
                return true
            }
        })

    /**
     * The detector sees every event first. Only a recognised single tap's up event is withheld
     * from the delegate, so it gets the down but never the matching up. Scrolls and flings are
     * still forwarded.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { motionEvent ->
            if (gestureDetector.onTouchEvent(motionEvent)) {
                if (motionEvent.actionMasked != MotionEvent.ACTION_DOWN) {
                    // a detected tap is not forwarded to the delegate
                    return false
                }
            }
        }
        // This is true only when a delegate is set and it consumed the event. With no delegate,
        // touches fall through.
        return delegateView?.dispatchTouchEvent(event) == true
    }

    fun setDelegate(delegate: View) {
        // Replaces any earlier delegate; only the latest one receives events.
        delegateView = delegate
    }
}
