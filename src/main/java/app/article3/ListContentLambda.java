package app.article3;

import java.util.List;

/**
 * Both branches make the same showItemList call, so kind does not change the output. The
 * constructor's n is not stored.
 */
public final class ListContentLambda implements rt.p_2 {
    public final int endIndex;
    public final List items;
    public final boolean showHeader;
    public final int kind;
    public final u1.r_2 modifier;
    public final rt.l onRetry;
    public final rt.l onItemSelected;
    public final int startIndex;
    public final boolean isCompact;

    public ListContentLambda(final List items, final boolean isCompact, final boolean showHeader, final int startIndex, final int endIndex, final rt.l onItemSelected, final u1.r_2 modifier, final rt.l onRetry, final int n, final int kind) {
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
        switch (kind) {
            default: {
                final f1.s_2 ariComposer = (f1.s_2)o;
                ((Integer)o2).intValue();
                // The arguments keep the constructor's order. startIndex and endIndex are both
                // ints and isCompact and showHeader are both booleans, so a swap still compiles.
                ComposeBlocks.showItemList(this.items, this.isCompact, this.showHeader, this.startIndex, this.endIndex, this.onItemSelected, this.modifier, this.onRetry, ariComposer, f1.t_2.L(0x1));
                return at.b0_2.a;
            }
            case 0: {
                final f1.s_2 ariComposer2 = (f1.s_2)o;
                ((Integer)o2).intValue();
                ComposeBlocks.showItemList(this.items, this.isCompact, this.showHeader, this.startIndex, this.endIndex, this.onItemSelected, this.modifier, this.onRetry, ariComposer2, f1.t_2.L(0x1));
                return at.b0_2.a;
            }
        }
    }
}
