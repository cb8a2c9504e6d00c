/*
 * Positions one measured Placeable inside a layout's placement block. invoke receives the
 * PlacementScope and, depending on kind, places the stored target at offset (0, 0) with either
 * place or placeRelative. Every branch uses the same offset; the kinds differ only in which of the
 * two calls runs.
 */
package app.ui;

public final class DispatchLambda3 implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the placement call. Kinds 3 to 7 and 11 to 13 use placeRelative; kinds 0 to 2, 8 to
     * 10, 14 and any other number use place.
     */
    public final int kind;
    public final androidx.compose.ui.layout.Placeable target;

    public DispatchLambda3(androidx.compose.ui.layout.Placeable placeable, int kind) {
        this.kind = kind;
        this.target = placeable;
    }



    @Override
    public final Object invoke(Object scopeArg) {
        int kind = this.kind;
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) scopeArg;
        // placeRelative mirrors the x offset in right-to-left layouts, while place keeps it
        // absolute. In left-to-right layouts the two calls give the same result.
        switch (kind) {
            case 0:
                measure.PlaceableScope.place(scope, target, 0, 0);
                break;
            case 1:
                measure.PlaceableScope.place(scope, target, 0, 0);
                break;
            case 2:
                measure.PlaceableScope.place(scope, target, 0, 0);
                break;
            case 3:
                measure.PlaceableScope.placeRelative(scope, target, 0, 0);
                break;
            case 4:
                measure.PlaceableScope.placeRelative(scope, target, 0, 0);
                break;

            case 5:
                // Right-to-left layouts place the child at the end of the parent: a parent 360 wide
                // and a child 100 wide give x = 260.
                measure.PlaceableScope.placeRelative(scope, target, 0, 0);
                break;

            case 6:
                measure.PlaceableScope.placeRelative(scope, target, 0, 0);
                break;
            case 7:
                measure.PlaceableScope.placeRelative(scope, target, 0, 0);
                break;
            case 8:
                measure.PlaceableScope.place(scope, target, 0, 0);
                break;
            case 9:
                measure.PlaceableScope.place(scope, target, 0, 0);
                break;
            case 10:
                measure.PlaceableScope.place(scope, target, 0, 0);
                break;
            case 11:
                measure.PlaceableScope.placeRelative(scope, target, 0, 0);
                break;
            case 12:
                measure.PlaceableScope.placeRelative(scope, target, 0, 0);
                break;

            case 13:
                {
                    androidx.compose.ui.layout.Placeable placeable = target;
                    measure.PlaceableScope.placeRelative(scope, placeable, 0, 0);
                    break;
                }

            case 14:
                measure.PlaceableScope.place(scope, target, 0, 0);
                break;

            default:
                {
                    androidx.compose.ui.layout.Placeable placeable = target;
                    measure.PlaceableScope.place(scope, placeable, 0, 0);
                    break;
                }
        }
        // The returned Unit carries no information; the work is the placement done on the scope.
        return kotlin.Unit.INSTANCE;
    }
}
