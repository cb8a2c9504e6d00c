/*
 * Holds one shared composable lambda, created when the class loads with a fixed group key and
 * passed a ComposableRouteAdapter with argument 15.
 */
package app.theme2;

public abstract class ThemeDefaults {

    public static final androidx.compose.runtime.internal.ComposableLambda DefaultAnimation = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1478750345, false, new app.deeplink.ComposableRouteAdapter(15));
}
