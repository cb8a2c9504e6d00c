/*
 * Holds two ComposableLambda singletons, each built once when the class loads around a
 * ComposableRouteAdapter: variant 0 for routeContentPrimary and variant 1 for
 * routeContentSecondary.
 */
package app.deeplink;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RouteComposables {
  public static final ComposableLambda routeContentPrimary;
  public static final ComposableLambda routeContentSecondary;

  static {
    ComposableLambda primary = new ComposableLambda(1708195124, new ComposableRouteAdapter(0), false);
    routeContentPrimary = primary;
    ComposableLambda secondary = new ComposableLambda(135013368, new ComposableRouteAdapter(1), false);
    routeContentSecondary = secondary;
  }
}
