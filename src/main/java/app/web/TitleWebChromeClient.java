/*
 * Forwards each page title that the WebView reports to an optional callback. Null titles and a
 * null callback are both skipped, and the base class handler still runs afterward in every case.
 */
package app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class TitleWebChromeClient extends WebChromeClient {
    public final Function1 titleCallback;

    public TitleWebChromeClient(Function1 function1) {
        this.titleCallback = function1;
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String str) {
        if (str != null) {
            Function1 function1 = this.titleCallback;
            if (function1 != null) {
                function1.invoke(str);
            }
        }
        // Runs even when the title is null or there is no callback, so default handling is never
        // skipped.
        super.onReceivedTitle(webView, str);
    }
}
