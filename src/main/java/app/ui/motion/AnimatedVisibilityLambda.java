package app.ui.motion;

import app.ui3.ComposeContext;
import app.ui3.RuntimeHelpers;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import functions.Lambda2;

/**
 * Re-runnable call to ContentSlot.indicator with its captured arguments, so a restart repeats it
 * with the same values.
 */
public final class AnimatedVisibilityLambda implements Lambda2 {
    public final float $alpha;
    public final int $changed;
    public final long $enterTransition;
    public final long $enterTransitionDelay;
    public final boolean $forceVisible;
    public final Modifier $modifier;
    public final ContentSlot $this_AnimatedVisibility;
    public final StateHolder $visibleState;

    public AnimatedVisibilityLambda(ContentSlot contentSlot, StateHolder stateHolder, boolean forceVisible, Modifier modifier2, long enterTransition, long enterTransitionDelay, float alpha, int changed) {
        this.$this_AnimatedVisibility = contentSlot;
        this.$visibleState = stateHolder;
        this.$forceVisible = forceVisible;
        this.$modifier = modifier2;
        this.$enterTransition = enterTransition;
        this.$enterTransitionDelay = enterTransitionDelay;
        this.$alpha = alpha;
        this.$changed = changed;
    }

    @Override // functions.Lambda2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but then ignored. Only the captured flags reach the call.
        invoke((ComposeContext) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ComposeContext composer, int i) {
        // Bit 0 is set on the captured changed flags before updateChangedFlags translates them for
        // this call.
        this.$this_AnimatedVisibility.indicator(this.$visibleState, this.$forceVisible, this.$modifier, this.$enterTransition, this.$enterTransitionDelay, this.$alpha, composer, RuntimeHelpers.updateChangedFlags(this.$changed | 1));
    }
}
