/*
 * Layout node that, on each measure, reads a fraction from fractionSupplier and writes it into
 * modifierState's offsetState, which SliderOffsetModifier reads when building its outline. It then
 * gets a Placeable for the incoming constraints and returns a layout result built from that
 * Placeable.
 */
package slider;

import app.ui.t_2;

import kotlin.collections.MapsKt;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import r2.u0_2;
import androidx.compose.ui.layout.MeasureScope;

import t2.x_2;

public final class SliderLayoutModifier extends androidx.compose.ui.Modifier.Node implements x_2 {
    public Function0 fractionSupplier;

    public SliderOffsetModifier modifierState;

    public final u0_2 c(MeasureScope measureScope, Measurable layoutMeasurable, long j) {
        // getClass throws NullPointerException for a null measurable before any state changes.
        layoutMeasurable.getClass();
        // The supplier runs on every measure, and its Number is narrowed to float, so the offset
        // state always holds the value from the latest pass.
        float f = ((Number) this.fractionSupplier.invoke()).floatValue();
        MutableFloatState offsetState = this.modifierState.offsetState;
        offsetState.setFloatValue(f);
        Placeable placeableResultG = layoutMeasurable.G(j);
        int i = placeableResultG.z;
        int i2 = placeableResultG.A;
        return measureScope.I(i, i2, MapsKt.emptyMap(), new t_2(placeableResultG, 13));
    }

    public final boolean H0() {
        return false;
    }
}
