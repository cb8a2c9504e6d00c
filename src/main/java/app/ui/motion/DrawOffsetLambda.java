package app.ui.motion;

import kotlin.Unit;

import graphics.LayerScope;
import graphics.SurfaceShape;

import kotlin.jvm.functions.Function1;

public final class DrawOffsetLambda implements Function1 {
    public final float $alignment;
    public final boolean $animate;
    public final float $start;
    public final SurfaceShape $textStyle;
    public final StateHolder $visibleState;

    public DrawOffsetLambda(StateHolder stateHolder, boolean animate, float start, float alignment, SurfaceShape shape) {
        this.$visibleState = stateHolder;
        this.$animate = animate;
        this.$start = start;
        this.$alignment = alignment;
        this.$textStyle = shape;
    }

    @Override // functions.Lambda1
    public final Object invoke(Object obj) {
        LayerScope layerScope = (LayerScope) obj;
        StateHolder stateHolder = this.$visibleState;
        // The shadow is shown while the indicator is pulled out or forced visible.
        int i = !(((Number) stateHolder.progress.currentValue()).floatValue() > 0.0f) && !this.$animate ? 0 : 1;
        // Offset is progress times $start in pixels, minus the float in the low 32 bits of the
        // layer size. At progress 0 the content sits a full size above its slot. With 40 and 64 px
        // at progress 0.5: 32 − 40 = −8.
        layerScope.setTranslationY((((Number) stateHolder.progress.currentValue()).floatValue() * layerScope.roundToPx(this.$start)) - Float.intBitsToFloat((int) (layerScope.size & 4294967295L)));
        // Elevation is scaled by screen density. It is 0 when the shadow is hidden.
        layerScope.setShadowElevation(i != 0 ? layerScope.density.getDensity() * this.$alignment : 0.0f);
        layerScope.setShape(this.$textStyle);
        // Clipping follows the shape set just above.
        layerScope.setClip(true);
        return Unit.INSTANCE;
    }
}
