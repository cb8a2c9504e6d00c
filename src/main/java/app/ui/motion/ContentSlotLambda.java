package app.ui.motion;

import kotlin.Unit;

import app.ui3.ComposeContext;
import app.ui3.RuntimeHelpers;

import graphics.SurfaceShape;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import functions.Lambda2;

/**
 * Re-runnable call to ContentSlot.indicatorBox with its captured arguments. $$default holds the
 * changed value passed to the constructor.
 */
public final class ContentSlotLambda implements Lambda2 {
    public final int $$default;
    public final ComposableLambda $content;
    public final float $elevation;
    public final boolean $enabled;
    public final long $enterTransitionDelay;
    public final Modifier $modifier;
    public final ContentSlot $this_AnimatedVisibility;
    public final float $value;
    public final SurfaceShape $visible;
    public final StateHolder $visibleState;

    public ContentSlotLambda(ContentSlot contentSlot, StateHolder stateHolder, boolean enabled, Modifier modifier2, float value, SurfaceShape shape, long enterTransitionDelay, float elevation, ComposableLambda composableContent, int changed) {
        this.$this_AnimatedVisibility = contentSlot;
        this.$visibleState = stateHolder;
        this.$enabled = enabled;
        this.$modifier = modifier2;
        this.$value = value;
        this.$visible = shape;
        this.$enterTransitionDelay = enterTransitionDelay;
        this.$elevation = elevation;
        this.$content = composableContent;
        this.$$default = changed;
    }

    @Override // functions.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        // The composer comes from the first argument and the second argument is ignored. Bit 0 is
        // set on the captured flags before they are translated.
        this.$this_AnimatedVisibility.indicatorBox(this.$visibleState, this.$enabled, this.$modifier, this.$value, this.$visible, this.$enterTransitionDelay, this.$elevation, this.$content, (ComposeContext) obj, RuntimeHelpers.updateChangedFlags(this.$$default | 1));
        return Unit.INSTANCE;
    }
}
