/*
 * Acts as a composable body or as an anchor builder, depending on kind. Kinds 0 to 2 draw
 * LiveStreamOverlay, renderPageIndicator or SectionDivider from the two ints and a Modifier held
 * in anchor. Any other kind takes an r3.l and a Constraints and returns an at.l holding the
 * EXPANDED, COLLAPSED and HIDDEN positions, plus a value read from the controller in anchor.
 */
package app.article3;

import app.components.ComposablesKt;
import app.util.ViewUtils;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PositionedAnchorLambda implements kotlin.jvm.functions.Function2 {
    public final int bottomOffset;
    public final int kind;
    public final Object anchor;
    public final int topOffset;

    /**
     * The int n is not stored. Callers of kinds 0 to 2 must pass a androidx.compose.ui.Modifier anchor, and other kinds
     * an ni.c_2, or the casts in invoke fail.
     */
    public PositionedAnchorLambda(final int topOffset, final int bottomOffset, final androidx.compose.ui.Modifier anchor, final int n, final int kind) {
        this.kind = kind;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.anchor = anchor;
    }

    /**
     * Unlike the other constructor, this one accepts an anchor of any type, such as the ni.c_2
     * that the default branch casts to.
     */
    public PositionedAnchorLambda(final Object anchor, final int topOffset, final int bottomOffset, final int kind) {
        this.kind = kind;
        this.anchor = anchor;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final androidx.compose.runtime.Composer ariComposer = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).intValue();
                ComposeBlocks.LiveStreamOverlay(this.topOffset, this.bottomOffset, (androidx.compose.ui.Modifier)this.anchor, ariComposer, app.ui3.t_2.L(0x1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.runtime.Composer ariComposer2 = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).intValue();
                ViewUtils.renderPageIndicator(this.topOffset, this.bottomOffset, (androidx.compose.ui.Modifier)this.anchor, ariComposer2, app.ui3.t_2.L(0x1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final androidx.compose.runtime.Composer ariComposer3 = (androidx.compose.runtime.Composer)o;
                ((Integer)o2).intValue();
                // Here topOffset is combined with bit 0 and passed through L, and bottomOffset
                // fills the last position rather than serving as an offset.
                ComposablesKt.SectionDivider((androidx.compose.ui.Modifier)this.anchor, ariComposer3, app.ui3.t_2.L(this.topOffset | 0x1), this.bottomOffset);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final ni.c_2 controller = (ni.c_2)this.anchor;
                final r3.l density = (r3.l)o;
                // n is the float form of the value Constraints.g returns for the packed
                // constraints.
                final float n = androidx.compose.ui.unit.Constraints.g(((androidx.compose.ui.unit.Constraints)o2).a);
                // A LinkedHashMap keeps the EXPANDED, COLLAPSED, HIDDEN insertion order for
                // oi.r_2.
                final Map linkedHashMap = new LinkedHashMap();
                linkedHashMap.put(ki.q0_2.EXPANDED, 0.0f);
                // Positions count down from 0: with n of 2000, topOffset 300 and bottomOffset 100,
                // COLLAPSED is 1600 and HIDDEN is 1900, while EXPANDED stays 0.
                linkedHashMap.put(ki.q0_2.COLLAPSED, n - this.topOffset - this.bottomOffset);
                linkedHashMap.put(ki.q0_2.HIDDEN, n - this.bottomOffset);
                return new at.l(new oi.r_2(linkedHashMap), controller.b.i.getValue());
            }
        }
    }
}
