package app.preview;

import app.deeplink.ComposableRouteAdapter;

import lambdas.ComposableBlock;

public abstract class PreviewComposables {

    public static final ComposableBlock previewLambda;

    static {
        // Built once at class load, so every use shares this single instance.
        ComposableRouteAdapter adapter = new ComposableRouteAdapter(14);
        previewLambda = new ComposableBlock(133936506, adapter, false);
    }
}
