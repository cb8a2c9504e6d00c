/*
 * Builds one shared composable lambda during class initialisation and exposes it to callers.
 */
package app.preview;

import app.deeplink.ComposableRouteAdapter;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewComposables {

    public static final ComposableLambda previewLambda;

    static {
        ComposableRouteAdapter adapter = new ComposableRouteAdapter(14);
        // The lambda is registered under a fixed key, with tracking disabled, around the adapter.
        previewLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(133936506, false, adapter);
    }
}
