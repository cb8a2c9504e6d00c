/*
 * Composable lambda that passes first, second and a value derived from themeId to
 * SheetScaffold.render, then returns Unit; the kind 0 branch and the default branch are identical.
 */
package app.media;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import sheet.SheetScaffold;

public final class ThemedTextLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean first;
    public final boolean second;
    public final int themeId;

    /**
     * The constructor takes themeId first and kind second, unlike the field order.
     */
    public ThemedTextLambda(int themeId, int kind, boolean first, boolean second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.themeId = themeId;
    }

    @Override
    public final Object invoke(Object composer, Object ignore) {
        switch (kind) {
            case 0:
                final int i = themeId;
                Composer composer2 = (Composer) composer;
                ((Integer) ignore).getClass();
                // themeId | 1 forces the low bit on (6 becomes 7, 7 stays 7), and t_2.L turns the
                // result into the int render receives.
                int Lskim = t_2.L(i | 1);
                SheetScaffold.render(first, second, composer2, Lskim);
                return Unit.INSTANCE;

            default:
                final int k = themeId;
                Composer composer3 = (Composer) composer;
                ((Integer) ignore).getClass();
                int Lskim2 = t_2.L(k | 1);
                SheetScaffold.render(first, second, composer3, Lskim2);
                return Unit.INSTANCE;
        }
    }
}
