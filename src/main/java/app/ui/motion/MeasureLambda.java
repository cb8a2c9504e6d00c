package app.ui.motion;

import graphics.SurfaceShape;

import collections.EmptyMapping;

import layout.LayoutMeasurable;
import layout.MeasuringScope;
import layout.PlaceableResult;

import unit.PackedConstraints;

import functions.Lambda3;

/**
 * Measures the child with the incoming constraints unchanged and reports its exact size. Visual
 * effects are applied at placement through DrawContentLambda.
 */
public final class MeasureLambda implements Lambda3 {
    public final boolean $animate;
    public final float $start;
    public final float $stop;
    public final SurfaceShape $textStyle;
    public final StateHolder $visibleState;

    public MeasureLambda(StateHolder stateHolder, boolean animate, float start, float stop, SurfaceShape shape) {
        this.$visibleState = stateHolder;
        this.$animate = animate;
        this.$start = start;
        this.$stop = stop;
        this.$textStyle = shape;
    }

    @Override // functions.Lambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasuringScope measureScope = (MeasuringScope) obj;
        LayoutMeasurable layoutMeasurable = (LayoutMeasurable) obj2;
        // The constraints arrive boxed as PackedConstraints. Their raw value is unwrapped for
        // measure.
        PlaceableResult placeable = layoutMeasurable.measure(((PackedConstraints) obj3).value);
        int width = placeable.width;
        int height = placeable.height;
        return measureScope.layout(width, height, EmptyMapping.INSTANCE, new DrawContentLambda(placeable, this.$visibleState, this.$animate, this.$start, this.$stop, this.$textStyle));
    }
}
