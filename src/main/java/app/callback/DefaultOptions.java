/*
 * Holds one composable lambda, built once at class load around a ComposableRouteAdapter.
 */
package app.callback;

import androidx.compose.runtime.internal.ComposableLambda;
import app.deeplink.ComposableRouteAdapter;

public abstract class DefaultOptions {
   public static final ComposableLambda options;

   static {
      ComposableRouteAdapter content = new ComposableRouteAdapter(9);
      options = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(553024580, false, content);
   }
}
