package app.ui.intrinsic;

import androidx.compose.runtime.MutableState;
import app.ui3.RuntimeHelpers;

import unit.ReadingDirection;
import unit.ScreenDensity;

/**
 * Every measurement reads the state's current value at call time. A new value set on lazyDelegate
 * therefore takes effect on the next call without rebuilding this object.
 */
public final class LazyMeasureDelegate implements EdgeMeasurable {
    public final MutableState lazyDelegate;

    public LazyMeasureDelegate(EdgeMeasurable measurable) {
        this.lazyDelegate = RuntimeHelpers.stateOf(measurable);
    }

    @Override // app.ui.intrinsic.EdgeMeasurable
    public final int measureWidth(ScreenDensity density, ReadingDirection direction) {
        // The cast requires the state to hold only EdgeMeasurable values.
        return ((EdgeMeasurable) this.lazyDelegate.getValue()).measureWidth(density, direction);
    }

    @Override // app.ui.intrinsic.EdgeMeasurable
    public final int minWidth(ScreenDensity density) {
        return ((EdgeMeasurable) this.lazyDelegate.getValue()).minWidth(density);
    }

    @Override // app.ui.intrinsic.EdgeMeasurable
    public final int measureHeight(ScreenDensity density, ReadingDirection direction) {
        return ((EdgeMeasurable) this.lazyDelegate.getValue()).measureHeight(density, direction);
    }

    @Override // app.ui.intrinsic.EdgeMeasurable
    public final int minHeight(ScreenDensity density) {
        return ((EdgeMeasurable) this.lazyDelegate.getValue()).minHeight(density);
    }
}
