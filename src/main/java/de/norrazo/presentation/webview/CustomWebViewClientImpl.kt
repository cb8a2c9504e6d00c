/*
 * Drives the WebView's loading, refreshing and error flags from page callbacks, and keeps
 * navigation inside the WebView only for the first request. After that, each link is handed to
 * openExternally instead. Once error becomes true, page start and finish callbacks stop updating
 * anything until something else resets it.
 */
package de.norrazo.presentation.webview

import android.graphics.Bitmap
import android.net.MailTo
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.MutableLiveData

import de.norrazo.presentation.general.SingleLiveEvent

import java.util.Locale

class CustomWebViewClientImpl : WebViewClient(), CustomWebViewClient {
    override val error: MutableLiveData<Boolean> = MutableLiveData(false)
    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    override val refreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    override val openExternally = SingleLiveEvent<String>()
    override val clientInstance = this

    override fun onPageFinished(webView: WebView, url: String) {
        // A page that has already failed must not flip loading back on or off, so the whole
        // callback is skipped.
        if (error.value == false) {

            var handled = false
            // URLs ending in "pdf" (any case) or mailto links are flagged as errors. Loading is
            // deliberately left true for them. For example, ".../file.Pdf" uppercases to
            // "...FILE.PDF" and matches.
            if (url.uppercase(Locale.ROOT).endsWith("PDF") || MailTo.isMailTo(url)) {
                error.value = true
                handled = true
            }

            if (!handled) {
                loading.value = false
                refreshing.value = false
            }

            super.onPageFinished(webView, url)
        }
    }

    override fun onPageStarted(webView: WebView, url: String, favIcon: Bitmap?) {
        if (error.value == false) {
            super.onPageStarted(webView, url, favIcon)
            loading.value = true
        }
    }

    override fun onReceivedError(
        webView: WebView,
        request: WebResourceRequest?,
        resourceError: WebResourceError,
    ) {
        // With a null request this becomes the string "null", which matches none of the filters
        // below and counts as an error.
        val url = request?.url.toString()
        // Failures on these scheme URLs are ignored and leave all flags untouched.
        if (url.contains("intent://") || url.contains("nielsenwebid://")) {
            return
        }
        if (url.startsWith("https://media.norrazo.de/audio/") && resourceError.errorCode == -1) { // unknown errors on audio URLs are not treated as page errors
            return;
        }
        error.value = true
        loading.value = false
        super.onReceivedError(webView, request, resourceError)
    }

    var initialLoading = true;

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Only the first request loads inside the WebView; every later one is posted for the
        // caller to open. Returning true in both branches stops the WebView from navigating by
        // itself.
        if (initialLoading) {
            view?.loadUrl(request?.url.toString())
            initialLoading = false
        } else {
            openExternally.postValue(request?.url.toString())
        }
        return true
    }

    /**
     * Older error callback with the same scheme filtering, but without the audio-URL exception.
     */
    override fun onReceivedError(
        webView: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String?
    ) {
        if (failingUrl != null && (failingUrl.contains("intent://") || failingUrl.contains("nielsenwebid://"))) {
            return
        }
        error.value = true
        loading.value = false
        super.onReceivedError(webView, errorCode, description, failingUrl)
    }
}
