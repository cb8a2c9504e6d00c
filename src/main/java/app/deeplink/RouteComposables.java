package app.deeplink;

public abstract class RouteComposables {
  public static final n1.d_2 routeContentPrimary;
  public static final n1.d_2 routeContentSecondary;

  static {
    // Each holder wraps a different ComposableRouteAdapter variant under its own fixed key.
    n1.d_2 primary = new n1.d_2(1708195124, new ComposableRouteAdapter(0), false);
    routeContentPrimary = primary;
    n1.d_2 secondary = new n1.d_2(135013368, new ComposableRouteAdapter(1), false);
    routeContentSecondary = secondary;
  }
}
