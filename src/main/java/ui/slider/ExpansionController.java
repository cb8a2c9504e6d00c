/*
 * Holds a SheetState moving between the initial and target layout states, built with a tween spec
 * and two density-based callbacks, plus a visibleState flag that starts true; getState reads the
 * sheet's current value.
 */
package ui.slider;

import app.ui3.LazyState;
import app.ui3.ComposerKt;
import app.ui3.DispatchLambda;

import app.image.task.DispatchTask;

import app.playback2.LayoutState;

import slider.SheetState;

import kotlin.jvm.functions.Function1;

import animation.PagingBuffer;
import animation.EasingPresets;

import animation.PagingFlows;

import units.Density;

public final class ExpansionController {

    public final SheetState animationState;
   public final LazyState visibleState;

     public ExpansionController(Density density, LayoutState initial, LayoutState target, Function1 minY) {
        // Both states are required; a null one throws here before any field is set.
        initial.getClass();
        target.getClass();
        this.visibleState = ComposerKt.stateOf(Boolean.TRUE);
        PagingBuffer spec = PagingFlows.tween(300, 0, EasingPresets.DEFAULT, 2);
        this.animationState = new SheetState(initial, target,
                       new DispatchLambda(28, density), new DispatchTask(23, density),
                spec, minY);
    }

    public final LayoutState getState() {
        return (LayoutState)this.animationState.current.getValue();
    }
}
