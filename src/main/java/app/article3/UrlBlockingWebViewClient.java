/*
 * Returning true from shouldOverrideUrlLoading tells the WebView the app handled the request, so
 * no navigation routed through this method is loaded.
 */
package app.article3;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlBlockingWebViewClient extends WebViewClient
{
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
        return true;
    }
}
