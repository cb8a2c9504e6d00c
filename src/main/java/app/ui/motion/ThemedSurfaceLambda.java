package app.ui.motion;

import app.ui.ButtonItem;

import app.ui.intrinsic.MeasureScopeWrapper;

import kotlin.Unit;

import app.ui3.ComposeContext;

import tokens.MotionTokens;

import composables.ComposableLambdas;

import animation.VisibilityAnimations;

import functions.Lambda3;

/**
 * Shows StatusIndicatorLambda through animated visibility keyed on $visible, using the default
 * effects motion spec.
 */
public final class ThemedSurfaceLambda implements Lambda3 {
    public final long $color;
    public final boolean $visible;
    public final StateHolder $visibleState;

    public ThemedSurfaceLambda(boolean visible, long color, StateHolder stateHolder) {
        this.$visible = visible;
        this.$color = color;
        this.$visibleState = stateHolder;
    }

    @Override // functions.Lambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScopeWrapper measureScopeWrapper = (MeasureScopeWrapper) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int intValue = ((Number) obj3).intValue();
        // Recomposes unless the flags report no change and the composer permits skipping.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The content lambda is remembered under a fixed key, so the same instance is reused
            // across recompositions.
            VisibilityAnimations.animatedVisibility(this.$visible, null, ButtonItem.motionSpec(MotionTokens.DefaultEffects, composer), null, ComposableLambdas.remember(-2064098104, new StatusIndicatorLambda(this.$color, this.$visibleState), composer), composer, 24576, 10);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
