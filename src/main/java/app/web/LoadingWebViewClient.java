package app.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui3.z0_2;

/**
 * Clears the shared loading flag when any page finishes, which hides the progress bar in
 * WebViewContent.
 */
public final class LoadingWebViewClient extends WebViewClient {
    public final z0_2 loadingState;

    public LoadingWebViewClient(z0_2 mutableState) {
        this.loadingState = mutableState;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        this.loadingState.setValue(Boolean.FALSE);
    }
}
