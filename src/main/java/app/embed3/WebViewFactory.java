/*
 * Builds the WebView for an embed on demand. The view takes the full width, and its height fills
 * the parent in FIXED mode or wraps the content otherwise. JavaScript and DOM storage are on, and
 * the background is transparent. It registers a JsBridge under the name Android, whose callback is
 * built from the size mode, bridgeState and webChannel. It also installs a ContentWebViewClient
 * that uses bridgeState as its loading flag, so page messages and load events feed the same state.
 */
package app.embed3;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lambda2.MultiActionLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class WebViewFactory implements Function0 {
   public final Context context;
   public final SizeMode sizeMode;
   public final MutableState bridgeState;
   public final MutableIntState webChannel;
   public final Function1 onUrlClick;
   public final boolean isDynamicSize;

   public WebViewFactory(Context context, SizeMode sizeMode, MutableState bridgeState, MutableIntState webChannel, Function1 onUrlClick, boolean isDynamicSize) {
      this.context = context;
      this.sizeMode = sizeMode;
      this.bridgeState = bridgeState;
      this.webChannel = webChannel;
      this.onUrlClick = onUrlClick;
      this.isDynamicSize = isDynamicSize;
   }

   public Object invoke() {
      var viewContext = this.context;
      var webView = new WebView(viewContext);
      // Layer type 2 is View.LAYER_TYPE_HARDWARE.
      webView.setLayerType(2, null);
      // -1 fills the parent, -2 wraps the content
      int height;
      if (this.sizeMode == SizeMode.FIXED) {
         height = -1;
      } else {
         height = -2;
      }

      webView.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      // Color 0 is fully transparent, so whatever lies behind the view shows through until the
      // page paints.
      webView.setBackgroundColor(0);
      MutableState state = this.bridgeState;
      MutableIntState channel = this.webChannel;
      // The interface name has to stay Android, because the scripts that ContentWebViewClient
      // injects call Android.handleHeight and Android.handle23DegreesLoading.
      StringBuilder interfaceName = new StringBuilder("Android");
      webView.addJavascriptInterface(new JsBridge(new MultiActionLambda(this.sizeMode, state, channel)), interfaceName.toString());
      Function1 urlHandler = this.onUrlClick;
      webView.setWebViewClient(new ContentWebViewClient(urlHandler, this.isDynamicSize, state));
      return webView;
   }
}
