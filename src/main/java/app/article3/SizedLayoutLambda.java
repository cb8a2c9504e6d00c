/*
 * Carries one of two composable calls, picked by constructor. The first constructor sets kind 0
 * and calls ComposeBlocks.stepIndicator, and the second sets kind 1 and calls
 * ComposablesKt.HorizontalSpacer. Both share size and modifier, while rowCount and columnCount
 * feed different inputs in each.
 */
package app.article3;

import app.components.ComposablesKt;

public final class SizedLayoutLambda implements kotlin.jvm.functions.Function2 {
    public final float size;
    public final androidx.compose.ui.Modifier modifier;
    public final int kind;
    public final int rowCount;
    public final int columnCount;

    public SizedLayoutLambda(final int rowCount, final int columnCount, final float size, final androidx.compose.ui.Modifier modifier, final int n) {
        this.kind = 0;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.size = size;
        this.modifier = modifier;
    }

    public SizedLayoutLambda(final float size, final androidx.compose.ui.Modifier modifier, final int rowCount, final int columnCount) {
        this.kind = 1;
        this.size = size;
        this.modifier = modifier;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                final androidx.compose.runtime.Composer ariComposer = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).intValue();
                // Here rowCount is combined with bit 0 and passed through L, and columnCount fills
                // the last position; a rowCount of 6 gives L(7).
                ComposablesKt.HorizontalSpacer(this.size, this.modifier, ariComposer, app.ui3.t_2.L(this.rowCount | 0x1), this.columnCount);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final androidx.compose.runtime.Composer ariComposer2 = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).intValue();
                // rowCount and columnCount go in as the first two arguments, and the flags value
                // is the fixed L(3073).
                ComposeBlocks.stepIndicator(this.rowCount, this.columnCount, this.size, this.modifier, ariComposer2, app.ui3.t_2.L(3073));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
