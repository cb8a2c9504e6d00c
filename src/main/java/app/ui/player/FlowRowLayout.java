/*
 * Places rows of already measured Placeables when invoked with a PlacementScope, one row at a
 * time. For each row it builds a width array in which every item but the last also carries the
 * spacing term. A Compose Vertical arrangement turns those widths and mainAxisSize into x
 * positions. Each item's y then comes from the alignment within its row height plus that row's
 * offset. All rows use arrangement except the last, which uses lastRowArrangement. rowHeights and
 * rowOffsets are read by row index, so each needs at least as many entries as there are rows.
 */
package app.ui.player;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement.Vertical;

import fg.t1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.layout.Placeable;

public final class FlowRowLayout implements kotlin.jvm.functions.Function1 {
    /**
     * Each element is a List of Placeable forming one row, in placement order.
     */
    public final ArrayList rows;
    public final float spacing;
    public final Arrangement arrangement;
    public final Arrangement lastRowArrangement;
    /**
     * Total width passed to arrange for every row.
     */
    public final int mainAxisSize;
    public final Alignment alignment;
    public final ArrayList rowHeights;
    public final ArrayList rowOffsets;

    public FlowRowLayout(ArrayList arrayList, float f, Arrangement arrangement, Arrangement arrangement2, int i, Alignment alignment, ArrayList arrayList2, ArrayList arrayList3) {
        this.rows = arrayList;
        this.spacing = f;
        this.arrangement = arrangement;
        this.lastRowArrangement = arrangement2;
        this.mainAxisSize = i;
        this.alignment = alignment;
        this.rowHeights = arrayList2;
        this.rowOffsets = arrayList3;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope layout = (PlacementScope) obj;
        layout.getClass();
        ArrayList arrayList = this.rows;
        Alignment alignment = this.alignment;
        ArrayList arrayList2 = this.rowHeights;
        ArrayList arrayList3 = this.rowOffsets;
        int i = 0;
        for (Object obj2 : arrayList) {
            int i2 = i + 1;
            // Reached only if the row counter overflowed past Integer.MAX_VALUE and went negative;
            // the item counter below has the same guard.
            if (i < 0) {
                t1_2.x0();
                throw null;
            }
            List list = (List) obj2;
            int size = list.size();
            int[] iArr = new int[size];
            for (int i3 = 0; i3 < size; i3++) {
                // Widths 40, 40 and 40 with a spacing term of 8 give 48, 48 and 40, so the
                // arrangement leaves a gap after each item except the last.
                iArr[i3] = ((Placeable) list.get(i3)).getWidth() + (i3 < list.size() - 1 ? r2.AliasesKt.o0(layout, this.spacing) : 0);
            }
            // With three rows, rows 0 and 1 use arrangement and row 2 uses lastRowArrangement; a
            // single row counts as the last.
            Vertical h_2Var = i < arrayList.size() - 1 ? this.arrangement.arrangement : this.lastRowArrangement.arrangement;
            int i4 = this.mainAxisSize;
            int[] iArr2 = new int[size];
            for (int i5 = 0; i5 < size; i5++) {
                iArr2[i5] = 0;
            }
            // arrange writes one x position per item into iArr2; the zero fill above only sets its
            // starting values.
            h_2Var.arrange(layout, i4, iArr, iArr2);
            Iterator it = list.iterator();
            int i6 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i7 = i6 + 1;
                if (i6 < 0) {
                    t1_2.x0();
                    throw null;
                }
                int iIntValue;
                Placeable placeable = (Placeable) next;
                int iOrdinal = alignment.ordinal();
                if (iOrdinal == 0) {
                    // Centers the item vertically in its row, rounding as a packed offset does
                    long packed = ((Number) arrayList2.get(i)).intValue() - placeable.getHeight() & 0xffffffffL | (long) 0 << 32;
                    int origin = (int) 0L;
                    float factor = 1 + 0.0F;
                    // With row height 30 and item height 21, the gap of 9 halves to 4.5 and rounds
                    // to 5; the high half is always 0, so round never reaches the result.
                    int round = Math.round(((int) (packed >> 32) - origin) / 2.0F * factor);
                    iIntValue = (int) ((Math.round(factor * (((int) (packed & 0xffffffffL) - origin) / 2.0F)) & 0xffffffffL
                            | (long) round << 32) & 0xffffffffL);
                } else if (iOrdinal == 1) {
                    iIntValue = 0;
                } else {
                    if (iOrdinal != 2) {
                        dx.i_2.c();
                        return null;
                    }
                    // End alignment puts the item's bottom on the row's bottom: 30 - 21 gives 9.
                    iIntValue = ((Number) arrayList2.get(i)).intValue() - placeable.getHeight();
                }
                // The row offset shifts every item of row i by the same amount.
                layout.place(placeable, iArr2[i6], iIntValue + ((Number) arrayList3.get(i)).intValue(), 0.0F);
                i6 = i7;
            }
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
