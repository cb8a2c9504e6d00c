package app.ui.motion;

import kotlin.Unit;

import graphics.SurfaceShape;

import layout.PlacingScope;
import layout.PlaceableResult;

import kotlin.jvm.functions.Function1;

/**
 * Places the measured child at 0,0 inside a graphics layer whose transforms come from
 * DrawOffsetLambda.
 */
public final class DrawContentLambda implements Function1 {
    public final float $alignment;
    public final boolean $animate;
    public final PlaceableResult $placeable;
    public final float $start;
    public final SurfaceShape $textStyle;
    public final StateHolder $visibleState;

    public DrawContentLambda(PlaceableResult placeableResult, StateHolder stateHolder, boolean animate, float start, float alignment, SurfaceShape shape) {
        this.$placeable = placeableResult;
        this.$visibleState = stateHolder;
        this.$animate = animate;
        this.$start = start;
        this.$alignment = alignment;
        this.$textStyle = shape;
    }

    @Override // functions.Lambda1
    public final Object invoke(Object obj) {
        PlacingScope placingScope = (PlacingScope) obj;
        // A new layer block is built per placement. It reads visibleState each time it runs, so
        // progress changes reach the layer.
        DrawOffsetLambda drawOffsetLambda = new DrawOffsetLambda(this.$visibleState, this.$animate, this.$start, this.$alignment, this.$textStyle);
        PlacingScope.placeWithLayer(placingScope, this.$placeable, 0, 0, drawOffsetLambda, 4);
        return Unit.INSTANCE;
    }
}
