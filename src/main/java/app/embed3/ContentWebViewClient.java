/*
 * WebViewClient that connects an embedded page's window messages to the native bridge named
 * Android and keeps a shared loading flag in stateSink. When a page starts, it sets loading to
 * true and installs a listener that forwards height messages to handleHeight. When the page
 * finishes, it installs a listener that forwards each message's action to handle23DegreesLoading,
 * and it clears loading only for embeds that are not dynamically sized. Links the page tries to
 * open go to onUrlClick instead.
 */
package app.embed3;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ContentWebViewClient extends WebViewClient {
   public final Function1 onUrlClick;
   public final boolean isDynamicSize;
   public final MutableState stateSink;

   public ContentWebViewClient(Function1 onUrlClick, boolean isDynamicSize, MutableState stateSink) {
      this.onUrlClick = onUrlClick;
      this.isDynamicSize = isDynamicSize;
      this.stateSink = stateSink;
   }

   public void onPageFinished(WebView view, String url) {
      if (view != null) {
         // Forwards the action of every message, and JsBridge reacts only to contentRenderStart.
         String script = "window.addEventListener('message', (event) => {Android.handle23DegreesLoading(event.data.action)})";
         view.evaluateJavascript(script, (ValueCallback)null);
      }

      // Dynamically sized embeds leave the loading flag as it is when the page finishes.
      if (!this.isDynamicSize) {
         MutableState state = this.stateSink;
         Boolean loading = false;
         EmbedScreenKt.setBooleanState(state, loading);
      }

      super.onPageFinished(view, url);
   }

   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      MutableState state = this.stateSink;
      Boolean loading = true;
      EmbedScreenKt.setBooleanState(state, loading);
      if (view != null) {
         String script;
         // Dynamically sized pages report height under the action dynamicSize and all others under
         // contentSize, and messages with any other action are ignored.
         if (this.isDynamicSize) {
            script = "\n            window.addEventListener('message', (event) => {\n              if (event.data.action === 'dynamicSize') {\n                Android.handleHeight(event.data.height);\n              }\n            })\n            ";
         } else {
            script = "\n            window.addEventListener('message', (event) => {\n              if (event.data.action === 'contentSize') {\n                Android.handleHeight(event.data.height);\n              }\n            })\n            ";
         }

         view.evaluateJavascript(script, (ValueCallback)null);
      }

      super.onPageStarted(view, url, favicon);
   }

   /**
    * Returns true, which stops the WebView from navigating, whenever the request carries a URL, so
    * the link is handled only through onUrlClick; a null request or URL lets the WebView load it
    * itself.
    */
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      boolean handled = false;
      if (request != null) {
         Uri uri = request.getUrl();
         if (uri != null) {
            String link = uri.toString();
            if (link != null) {
               this.onUrlClick.invoke(link);
               handled = true;
            }
         }
      }

      return handled;
   }
}
