/*
 * A one-argument function that, by kind, either reports a size through onChange or builds an
 * ni.c_2 from density, the given ki.q0_2 value, COLLAPSED and onChange.
 */
package app.article3;

public final class ValueChangeLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onChange;
    public final androidx.compose.ui.unit.Density density;

    public ValueChangeLambda(final androidx.compose.ui.unit.Density density, final kotlin.jvm.functions.Function1 onChange, final int kind) {
        this.kind = kind;
        this.density = density;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                ((ki.q0_2)o).getClass();
                return new ni.c_2(this.density, (ki.q0_2)o, ki.q0_2.COLLAPSED, this.onChange);
            }
            // Kind 0 converts the masked height with density.P and wraps it in Dp before onChange
            // receives it, so onChange gets a Dp; this kind returns Unit.
            case 0: {
                ((r2.y_2)o).getClass();
                // The lower 32 bits of the packed size hold the height in pixels.
                this.onChange.invoke(new androidx.compose.ui.unit.Dp(this.density.P((int)(((r2.y_2)o).n() & 0xFFFFFFFFL))));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
