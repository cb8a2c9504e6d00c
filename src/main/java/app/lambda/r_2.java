package app.lambda;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A placement block that places its placeables at the layout's origin, one over the other in the
 * order given (the first lies at the bottom). `variant` only tells the call sites apart.
 */
@SuppressWarnings("rawtypes")
public final class r_2 implements Function1 {
    public final int variant;
    public final Placeable[] placeables;

    public r_2(int variant, Placeable... placeables) {
        this.variant = variant;
        this.placeables = placeables;
    }

    @Override
    public Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        for (Placeable placeable : placeables) {
            scope.placeRelative(placeable, 0, 0, 0.0F);
        }
        return Unit.INSTANCE;
    }
}
