/*
 * Object exposed to page JavaScript that turns its calls into events for a MultiActionLambda
 * callback.
 */
package app.embed3;

import android.webkit.JavascriptInterface;

import app.lambda2.MultiActionLambda;

public final class JsBridge {
   public static final JsBridgeCompanion Companion = new JsBridgeCompanion();
   public final MultiActionLambda callback;

   public JsBridge(MultiActionLambda callback) {
      this.callback = callback;
   }

   @JavascriptInterface
   public final void handle23DegreesLoading(String action) {
      // Other action names are dropped without calling the callback.
      if (action.equals("contentRenderStart")) {
         this.callback.invoke(ContentRenderStart.instance);
      }

   }

   @JavascriptInterface
   public final void handleHeight(int height) {
      // Zero and negative heights are dropped, so the callback only ever receives positive
      // heights.
      if (height > 0) {
         SizeState heightState = (SizeState)(new HeightState(height));
         this.callback.invoke(heightState);
      }

   }
}
