/*
 * A two-argument composable body that forwards its stored list, flags, index range, callbacks and
 * modifier to ComposeBlocks.showItemList together with the flags value L(0x1).
 */
package app.article3;

import java.util.List;

public final class ListContentLambda implements kotlin.jvm.functions.Function2 {
    public final int endIndex;
    public final List items;
    public final boolean showHeader;
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final kotlin.jvm.functions.Function1 onItemSelected;
    public final int startIndex;
    public final boolean isCompact;

    /**
     * startIndex and endIndex are stored as given, with no check that they are in order or fall
     * within items.
     */
    public ListContentLambda(final List items, final boolean isCompact, final boolean showHeader, final int startIndex, final int endIndex, final kotlin.jvm.functions.Function1 onItemSelected, final androidx.compose.ui.Modifier modifier, final kotlin.jvm.functions.Function1 onRetry, final int n, final int kind) {
        this.kind = kind;
        this.items = items;
        this.isCompact = isCompact;
        this.showHeader = showHeader;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        // Kind 0 and every other kind make the same call, so kind has no effect on what is drawn.
        switch (kind) {
            default: {
                final androidx.compose.runtime.Composer ariComposer = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).intValue();
                // Arguments go in a fixed order: items, isCompact, showHeader, startIndex,
                // endIndex, onItemSelected, modifier, onRetry. Both booleans and both ints share a
                // type, so swapping either pair would still compile.
                ComposeBlocks.showItemList(this.items, this.isCompact, this.showHeader, this.startIndex, this.endIndex, this.onItemSelected, this.modifier, this.onRetry, ariComposer, app.ui3.t_2.L(0x1));
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final androidx.compose.runtime.Composer ariComposer2 = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).intValue();
                ComposeBlocks.showItemList(this.items, this.isCompact, this.showHeader, this.startIndex, this.endIndex, this.onItemSelected, this.modifier, this.onRetry, ariComposer2, app.ui3.t_2.L(0x1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
