/*
 * A WebView that, on every intercept check, asks its parent views not to intercept the gesture,
 * then falls back to WebView's normal handling.
 */
package de.norrazo.feature_story_detail.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class DisallowingTouchInterceptionWebView(context: Context, attrs: AttributeSet?) :
        WebView(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }
}
