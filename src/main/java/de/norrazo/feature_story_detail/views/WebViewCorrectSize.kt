/*
 * Measures the loaded page and reports its height in pixels to a listener. When a page finishes,
 * the client runs script that calls back into this view through the interface registered as MyApp.
 * resize then converts the height on the main thread and notifies onHeightChangeListener.
 */
package de.norrazo.feature_story_detail.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import de.norrazo.R

/**
 * A WebView which correctly responds with the height of its content in correct pixels.
 */
class WebViewCorrectSize @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : WebView(context, attrs) {
    init {
        with(settings) {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = false
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                this@WebViewCorrectSize.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)")
                super.onPageFinished(view, url)
            }
        }
        // Exposes this view's @JavascriptInterface methods to page script under the name MyApp,
        // which the script in onPageFinished calls.
        addJavascriptInterface(this, "MyApp")
    }

    @JavascriptInterface
    fun resize(height: Float) {
        // JavaScript interface calls arrive off the main thread, so resources and the listener are
        // used only after posting to the main looper. A height of 0 or less is ignored; for
        // example, 500 at density 2 with a 10 px offset gives 1010.
        Handler(Looper.getMainLooper()).post {
            if (height > 0) {
                // Convert the reported content height to pixels and add the configured offset
                val dpToPixel = (height * resources.displayMetrics.density
                        + resources.getDimensionPixelSize(R.dimen.webview_offset)).toInt()
                onHeightChangeListener?.onHeightChange(dpToPixel)
            }
        }
    }

    var onHeightChangeListener: IOnHeightChangeListener? = null

    interface IOnHeightChangeListener {
        fun onHeightChange(pixelHeight: Int)
    }
}
