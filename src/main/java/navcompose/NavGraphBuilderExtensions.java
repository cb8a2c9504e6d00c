package navcompose;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KClass;

/** navigation-compose's builder functions under the name that the route bindings call. */
public final class NavGraphBuilderExtensions {
    private NavGraphBuilderExtensions() {
    }

    /**
     * Adds the destination of the route class with its argument types, its four transitions (null
     * keeps the host's) and its content; the route has no deep links and no size transform.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void composable(NavGraphBuilder builder, KClass route, Map typeMap, Function1 enterTransition,
            Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function4 content) {
        NavGraphBuilderKt.composable(builder, route, typeMap, Collections.emptyList(), enterTransition, exitTransition,
                popEnterTransition, popExitTransition, null, content);
    }
}
