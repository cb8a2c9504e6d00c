/*
 * Restart callback that stores the arguments of one n1_2.c call and repeats that call with the
 * given composer, ignoring its second argument.
 */
package app.ui;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

public final class j1_2 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda z;
    public final TextStyle A;
    public final long B;
    public final kotlin.jvm.functions.Function2 C;
    public final long D;
    public final long E;
    public final float F;
    public final d0.g1_2 G;

    public j1_2(final androidx.compose.runtime.internal.ComposableLambda modifier, final TextStyle textStyle, final long color, final kotlin.jvm.functions.Function2 content, final long fontSize, final long lineHeightValue, final float alpha, final d0.g1_2 shape, final int changed) {
        this.z = modifier;
        this.A = textStyle;
        this.B = color;
        this.C = content;
        this.D = fontSize;
        this.E = lineHeightValue;
        this.F = alpha;
        this.G = shape;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The flags are a fixed 24577 run through f1.t_2.L rather than a value taken from the
        // constructor, so every restart passes the same flags.
        final int updatedChanged = f1.t_2.L(24577);
        n1_2.c(this.z, this.A, this.B, this.C, this.D, this.E, this.F, this.G, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
