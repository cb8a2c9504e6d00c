package animation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.deeplink.ComposableRouteAdapter;

public abstract class MotionSpecs {

    /**
     * One ComposableLambda shared by all callers, created when MotionSpecs is first loaded.
     */
    public static final ComposableLambda spec = ComposableLambdaKt.composableLambdaInstance(983753367, false, new ComposableRouteAdapter(12));

}
