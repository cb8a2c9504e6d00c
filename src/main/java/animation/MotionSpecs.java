package animation;

import composable.ComposableContent;

import app.deeplink.ComposableRouteAdapter;

public abstract class MotionSpecs {

    /**
     * One ComposableContent shared by all callers, created when MotionSpecs is first loaded.
     */
    public static final ComposableContent spec = new ComposableContent(983753367, new ComposableRouteAdapter(12), false);

}
