/*
 * Produces a float on demand from one of three owners, chosen by the int given at construction.
 * Variants 0 and 1 read the current bar offset from a BarHost or a LayoutState, returning 0 when
 * the bar state or its current value is null. Any other variant reads a StateHolder's state value.
 */
package app.ui;

import app.session.FloatSupplier;
import app.ui.motion.StateHolder;

public final class FloatSupplierLambda implements FloatSupplier {
    public final int variant;
    public final Object owner;

    public FloatSupplierLambda(int i, Object obj) {
        this.variant = i;
        this.owner = obj;
    }

    @Override // FloatSupplier
    public final float invoke() {
        switch (this.variant) {
            case 0:
                BarState barState = ((BarHost) this.owner).state;
                if (barState == null) {
                    return 0.0f;
                }
                BarValue barValue = barState.current();
                if (barValue != null) {
                    return barValue.offset.floatValue();
                }
                return 0.0f;
            case 1:
                BarState barState2 = ((LayoutState) this.owner).barState;
                if (barState2 == null) {
                    return 0.0f;
                }
                BarValue barValue2 = barState2.current();
                if (barValue2 != null) {
                    return barValue2.offset.floatValue();
                }
                return 0.0f;
            default:
                // The state's value must be a Number, or the cast throws.
                return ((Number) ((StateHolder) this.owner).state.getValue()).floatValue();
        }
    }
}
