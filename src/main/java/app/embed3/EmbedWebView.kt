package app.embed3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.components.LinkedCache

/**
 * The embed's web view for [url], built by [WebViewFactory] once and kept in [cache], so that the
 * page is not loaded again when the embed comes back into composition. Links clicked in the page
 * open outside the app.
 */
fun createEmbedWebView(
    context: Context,
    cache: LinkedCache,
    url: String,
    sizeMode: SizeMode,
    isLoading: MutableState<Boolean>,
    heightCache: MutableIntState,
    onHeightChanged: (Int) -> Unit,
    is23Degrees: Boolean,
): WebView {
    @Suppress("UNCHECKED_CAST")
    val views = cache.entries as MutableMap<Any?, Any?>
    val cached = views[url] as WebView?
    if (cached != null) {
        (cached.parent as? ViewGroup)?.removeView(cached)
        return cached
    }
    val onUrlClick: (String) -> Unit = { link ->
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    val webView = WebViewFactory(context, sizeMode, isLoading, heightCache, onUrlClick, is23Degrees).invoke() as WebView
    views[url] = webView
    return webView
}
