/*
 * Lazily computes density times amount and returns it boxed as a Float.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Density;

public final class DensityFloatLambda implements Function0 {
    public final int kind;
    public final Density density;
    public final float amount;

    public DensityFloatLambda(Density density, float amount, int i) {
        this.kind = i;
        this.density = density;
        this.amount = amount;
    }

    @Override // functions.ActionHandler
    public final Object invoke() {
        // Both branches compute the same product, so kind does not change the result: density 2.0
        // and amount 8 give 16.0.
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.density.getDensity() * this.amount);
            default:
                return Float.valueOf(this.density.getDensity() * this.amount);
        }
    }
}
