/*
 * Declares the typed handles for the web-view screen layout: an included loading-overlay binding,
 * the WebView, its SwipeRefreshLayout and a reload text view, plus the WebviewViewModel variable.
 * Being abstract, it leaves observing and binding to a subclass.
 */
package de.norrazo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.norrazo.feature_common.databinding.OverlayLoadingBinding;
import de.norrazo.presentation.webview.WebviewViewModel;

public abstract class FragmentWebviewBinding extends ViewDataBinding {

    public final OverlayLoadingBinding loadingSpinner;
    public final WebView webView;
    public final SwipeRefreshLayout webViewSwipeRefreshLayout;
    public final TextView webviewReloadButton;

    // variables
    public WebviewViewModel mViewModel;

    public FragmentWebviewBinding(Object _bindingComponent, View _root, OverlayLoadingBinding loadingSpinner, WebView webView, SwipeRefreshLayout webViewSwipeRefreshLayout, TextView webviewReloadButton) {
        // 4 is the number of observable local fields a subclass can register.
        super(_bindingComponent, _root, 4);
        this.loadingSpinner = loadingSpinner;
        this.webView = webView;
        this.webViewSwipeRefreshLayout = webViewSwipeRefreshLayout;
        this.webviewReloadButton = webviewReloadButton;
    }
}
