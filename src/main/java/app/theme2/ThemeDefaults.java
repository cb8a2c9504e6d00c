package app.theme2;

public abstract class ThemeDefaults {

    /**
     * Built once when the class loads; every use shares this instance.
     */
    public static final n1.d_2 DefaultAnimation = new n1.d_2(1478750345, new app.deeplink.ComposableRouteAdapter(15), false);
}
