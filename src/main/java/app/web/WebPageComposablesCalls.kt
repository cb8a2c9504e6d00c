package app.web

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.common.AppUtils
import theme.ThemeLocals

/**
 * The member of WebPageComposables that the web view screen (route kind 10) calls
 * (WebPageComposables.java is compiled over merged lambdas and layout internals): WebViewContent,
 * its body as the original holds it, over Compose's public API.
 */
object WebPageComposables {
    /**
     * Hosts a WebView for [str] with a loading bar on top; page titles go to [titleChange]. Back
     * goes back in the page's history first, then to [backButton].
     */
    @Composable @JvmStatic
    fun WebViewContent(
        str: String,
        modifier: Modifier = Modifier,
        titleChange: ((String) -> Unit)? = null,
        backButton: (() -> Unit)? = null,
    ) {
        // The loading flag is stored with str as its only input key.
        val loading = rememberSaveable(str) { mutableStateOf(true) }
        val webViewSetup = remember(loading, titleChange) { WebViewSetup(loading, titleChange) }
        val context = LocalContext.current
        val savedState: MutableState<Bundle?> = rememberSaveable(str) { mutableStateOf(null) }
        // A new WebView is created only on first composition or when str changed.
        val webView = remember(str) {
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                settings.loadWithOverviewMode = true
                settings.javaScriptEnabled = true
                settings.useWideViewPort = true
                settings.domStorageEnabled = true
                // Layer type 2 is View.LAYER_TYPE_HARDWARE.
                setLayerType(2, null)
                // A saved Bundle is restored first. loadUrl runs only when there is none or it
                // doesn't restore.
                val bundle = savedState.value
                if (bundle == null || restoreState(bundle) == null) loadUrl(str)
                // This attaches the loading and title clients before the view is kept.
                webViewSetup.invoke(this)
            }
        }
        DisposableEffect(webView, savedState) {
            onDispose {
                savedState.value = Bundle().also { webView.saveState(it) }
                webView.destroy()
            }
        }
        AppUtils.BackHandler(true) { if (webView.canGoBack()) webView.goBack() else backButton?.invoke() }
        Box(modifier.fillMaxSize()) {
            // The progress indicator is shown only while the loading flag is true.
            if (loading.value) {
                LinearProgressIndicator(
                    modifier = Modifier.align(Alignment.TopCenter).fillMaxWidth(),
                    color = Color(ThemeLocals.LocalColors.current.accent.toULong()),
                )
            }
            AndroidView({ webView }, Modifier.fillMaxSize())
        }
    }
}
