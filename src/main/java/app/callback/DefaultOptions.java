package app.callback;

import n1.d_2;

import app.deeplink.ComposableRouteAdapter;

public abstract class DefaultOptions {
   public static final d_2 options;

   static {
      // Built once, when the class loads, and shared by every reader of options.
      ComposableRouteAdapter content = new ComposableRouteAdapter(9);
      options = new d_2(553024580, content, false);
   }
}
