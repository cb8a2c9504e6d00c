/*
 * Restart callback for a composable text call: it keeps every argument of one ja_2.b invocation
 * and, when invoked with a composer, calls ja_2.b again with the same values. The second invoke
 * argument is ignored. L and M pass through f1.t_2.L before each call, while N is passed
 * unchanged, so the stored flags are reused on every restart.
 */
package app.ui;

public final class ia_2 implements kotlin.jvm.functions.Function2 {
    public final String z;
    public final androidx.compose.ui.Modifier A;
    public final long B;
    public final long C;
    public final long D;
    public final androidx.compose.ui.text.style.TextAlign E;
    public final long F;
    public final int G;
    public final boolean H;
    public final int I;
    public final int J;
    public final androidx.compose.ui.text.TextStyle K;
    public final int L;
    public final int M;
    public final int N;

    public ia_2(final String text, final androidx.compose.ui.Modifier modifier, final long fontSize, final long lineHeight, final long letterSpacing, final androidx.compose.ui.text.style.TextAlign textIndent, final long fontFeatures, final int overflow, final boolean softWrap, final int maxLines, final int minLines, final androidx.compose.ui.text.TextStyle textStyle, final int changed, final int changed1, final int flags) {
        this.z = text;
        this.A = modifier;
        this.B = fontSize;
        this.C = lineHeight;
        this.D = letterSpacing;
        this.E = textIndent;
        this.F = fontFeatures;
        this.G = overflow;
        this.H = softWrap;
        this.I = maxLines;
        this.J = minLines;
        this.K = textStyle;
        this.L = changed;
        this.M = changed1;
        this.N = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Bit 1 is forced on in the first flag word only; M goes through f1.t_2.L without it.
        final int updatedChanged = f1.t_2.L(this.L | 1);
        final int updatedChanged1 = f1.t_2.L(this.M);
        ja_2.b(this.z, this.A, this.B, this.C, this.D, this.E, this.F, this.G, this.H, this.I, this.J, this.K, composer, updatedChanged, updatedChanged1, this.N);
        return kotlin.Unit.INSTANCE;
    }
}
