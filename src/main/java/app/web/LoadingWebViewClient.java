/*
 * Clears a shared Compose loading flag once the WebView reports that a page has finished loading.
 * It only ever writes false and never sets the flag to true.
 */
package app.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

public final class LoadingWebViewClient extends WebViewClient {
    public final MutableState loadingState;

    public LoadingWebViewClient(MutableState mutableState) {
        this.loadingState = mutableState;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        this.loadingState.setValue(Boolean.FALSE);
    }
}
