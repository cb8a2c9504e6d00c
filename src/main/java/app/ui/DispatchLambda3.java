package app.ui;

/**
 * Placement block that puts target at the parent's origin. kind selects between place, which
 * ignores layout direction, and placeRelative.
 */
public final class DispatchLambda3 implements functions.Function1 {
    public final int kind;
    public final measure.PlaceableResult target;

    public DispatchLambda3(measure.PlaceableResult placeable, int kind) {
        this.kind = kind;
        this.target = placeable;
    }



    @Override
    public final Object invoke(Object scopeArg) {
        int kind = this.kind;
        measure.PlaceableScope scope = (measure.PlaceableScope) scopeArg;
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
                {
                    measure.PlaceableResult placeable = target;
                    units.LayoutDirection direction = scope.layoutDirection();
                    units.LayoutDirection ltr = units.LayoutDirection.Ltr;
                    // Right-to-left layouts place the child at the end of the parent
                    if (direction == ltr || scope.parentWidth() == 0) {
                        measure.PlaceableScope.prepare(scope, placeable);
                        // apparentOffset is added on top of the computed position.
                        placeable.placeAt(units.IntOffsets.plus(0L, placeable.apparentOffset), 0.0f, null);
                    } else {
                        // Example: a parent 360 wide and a child 100 wide give x = 260. x is
                        // packed into the upper 32 bits with y 0 below.
                        int x = scope.parentWidth() - placeable.width;
                        int offset = (int) 0L;
                        measure.PlaceableScope.prepare(scope, placeable);
                        placeable.placeAt(units.IntOffsets.plus(((long) (x - offset) << 32) | (0L & 0xffffffffL), placeable.apparentOffset), 0.0f, null);
                    }
                    break;
                }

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
                    measure.PlaceableResult placeable = target;
                    measure.PlaceableScope.placeRelative(scope, placeable, 0, 0);
                    break;
                }

            case 14:
                measure.PlaceableScope.place(scope, target, 0, 0);
                break;

            default:
                {
                    measure.PlaceableResult placeable = target;
                    measure.PlaceableScope.place(scope, placeable, 0, 0);
                    break;
                }
        }
        return core.Unit.INSTANCE;
    }
}
