package app.playback2

import android.content.Context
import android.webkit.WebSettings

/**
 * Loads the WebView provider ahead of the first player, so the player's WebView starts faster.
 */
@Suppress("FunctionName")
fun WebViewWarmup(context: Context) {
    WebSettings.getDefaultUserAgent(context)
}
