/*
 * Binding adapters that configure a WebView. They enable JavaScript, load HTML as Base64 data,
 * force dark rendering in night mode, resize a container in dp, and load a URL only on first bind.
 * The data and URL adapters return early on blank input, so a bound null leaves the view
 * unchanged.
 */
@file:JvmName("WebViewBindings")

package de.norrazo.feature_common.bindings

import de.norrazo.feature_common.utils.extensions.dpsToPixels
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.BindingAdapter
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import de.renvivex.logger.Logger

@SuppressLint("SetJavaScriptEnabled")
@BindingAdapter("android:javascript")
fun setJavascriptEnabled(webView: WebView) {
    webView.settings.javaScriptEnabled = true
}

@BindingAdapter("toDataUsingBase64")
fun setData(webView: WebView, data: String?) {
    if (data.isNullOrBlank()) return

    try {
        val bytes: ByteArray = data.toByteArray(Charsets.UTF_8)
        // Base64 encoding keeps characters such as # and % in the HTML from being read as URL
        // syntax by loadData.
        val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
        webView.loadData(
            base64,
            "text/html; charset=UTF-8",
            "base64"
        )
        webView.reload()
    } catch (ex: Exception) {
        // Failures are logged and swallowed, so the WebView keeps whatever it showed before.
        Logger.e("error while converting to base64", ex)
    }
}

@BindingAdapter("darkMode")
fun enableDarkMode(webView: WebView, enableForceDark: Boolean) {
    // Masking uiMode isolates the night bits. Force dark is set only when all three conditions
    // hold, and otherwise the settings are not touched, so an earlier value stays.
    val nightModeFlags = webView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    val nightModeOn = nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    val isForceDarkAvailable = WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)

    if (isForceDarkAvailable && nightModeOn && enableForceDark) {
        WebSettingsCompat.setForceDark(
            webView.settings, WebSettingsCompat.FORCE_DARK_ON
        )
    }
}

@BindingAdapter("height")
fun resizeHeight(view: ViewGroup, dps: Int) {
    // requestLayout is needed for the new pixel height to take effect.
    view.layoutParams.height = view.context.dpsToPixels(dps)
    view.requestLayout()
}

@BindingAdapter("url")
fun loadUrl(webView: WebView, url: String?) {
    if (url.isNullOrBlank()) return

    val webUrl = webView.url

    // A URL is loaded only while the WebView has none yet, so a later, different bound url is
    // ignored.
    if (webUrl.isNullOrEmpty()) {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.settings.domStorageEnabled = true

        // The trim removes leading and trailing spaces and control characters, meaning any char up
        // to ' '.
        webView.loadUrl(url.trim { it <= ' ' })
        webView.reload()
    }
}
