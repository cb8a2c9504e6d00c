/*
 * A single Function1 that carries one of five unrelated callbacks, chosen by the tag z_3 that each
 * constructor sets; the four value fields are reused for different captured values. Tags 0 and 1
 * place measured children in a placement scope, either as rows of a flowing layout or as one line
 * of children. Tag 3 scrolls a single-line text layout so the cursor stays in view and then places
 * it, and tag 4 turns a position map into a percentage map written to a MutableState. Tag 2
 * records state reads during a derived-state calculation. Each invoke works only on what its own
 * constructor captured.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke: 0 for rows, 1 for a single line, 2 for derived-state reads, 3
     * for text scroll and 4 for percentages; tag 2 has no case label and runs in default.
     */
    public final int z_3;
    /**
     * B, C and D change meaning with the tag (for tag 3, D holds the measure scope and C the
     * placeable), so each cast in invoke is only valid for the constructor that set that tag.
     */
    public final Object B;
    /**
     * A holds the one int argument: base depth, viewport size, cross-axis size, total count or
     * main-axis size, depending on the tag.
     */
    public final int A;
    public final Object C;
    public final Object D;

    public i_2(final f1.f0_2 derivedState, final n1.e_2 depthCounter, final s.c0_2 readLevels, final int baseDepth) {
        this.z_3 = 2;
        this.B = derivedState;
        this.C = depthCounter;
        this.D = readLevels;
        this.A = baseDepth;
    }

    public i_2(final m0.i0_2 scrollLayout, final androidx.compose.ui.layout.MeasureScope measureScope, final androidx.compose.ui.layout.Placeable placeable, final int viewportSize) {
        this.z_3 = 3;
        this.B = scrollLayout;
        this.D = measureScope;
        this.C = placeable;
        this.A = viewportSize;
    }

    public i_2(final androidx.compose.ui.layout.Placeable[] placeables, final d0.n1_2 measurePolicy, final int crossAxisSize, final int[] positions) {
        this.z_3 = 1;
        this.B = placeables;
        this.C = measurePolicy;
        this.A = crossAxisSize;
        this.D = positions;
    }

    public i_2(final dq.b_2 registry, final int total, final Map counts, final MutableState state) {
        this.z_3 = 4;
        this.B = registry;
        this.A = total;
        this.C = counts;
        this.D = state;
    }

    public i_2(final ArrayList rows, final androidx.compose.ui.layout.MeasureScope measureScope, final int mainAxisSize, final ArrayList crossAxisPositions) {
        this.z_3 = 0;
        float mainAxisSpacing = m_2.a;
        this.B = rows;
        this.D = measureScope;
        this.A = mainAxisSize;
        this.C = crossAxisPositions;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.z_3) {
            default: {
                // Records the nesting depth of each state read; a derived state may not read itself
                final f1.f0_2 derivedState = (f1.f0_2) this.B;
                final n1.e_2 depthCounter = (n1.e_2) this.C;
                final s.c0_2 readLevels = (s.c0_2) this.D;
                kotlin.Unit result;
                if (o != derivedState) {
                    if (o instanceof s1.z_2) {
                        // Depth is measured relative to the counter value captured at
                        // construction: a counter of 5 with base 3 gives 2.
                        final int depth = depthCounter.a - this.A;
                        final int index = readLevels.d(o);
                        // Keeps the shallower level when o was already recorded. A missing entry
                        // (negative index) compares against Integer.MAX_VALUE, so the new depth
                        // wins; with a stored 1 and a new 2, the entry stays 1.
                        readLevels.g(Math.min(depth, index >= 0 ? readLevels.c[index] : Integer.MAX_VALUE), o);
                    }
                    result = kotlin.Unit.INSTANCE;
                } else {
                    // Reading the derived state itself sends this message to j9.p_2.v, and null is
                    // returned instead of Unit.
                    j9.p_2.v("A derived state calculation cannot read itself");
                    result = null;
                }
                return result;
            }
            case 4: {
                // Pairs each position with its item's share of the total count, in percent
                final dq.b_2 registry = (dq.b_2) this.B;
                final MutableState state = (MutableState) this.D;
                final Map positions = (Map) o;
                final ArrayList list = new ArrayList<>(positions.size());
                for (final Map.Entry entry : (Set<Map.Entry>) positions.entrySet()) {
                    final String key = (String) entry.getKey();
                    final long offset = ((a2.b_2) entry.getValue()).a;
                    final sm.c_2 item = registry.b(key);
                    final Integer zero = 0;
                    // Items missing from the counts map count as 0.
                    final int intValue = ((Number) ((Map) this.C).getOrDefault(item, zero)).intValue();
                    final int total = this.A;
                    // A non-positive total yields 0 instead of dividing; otherwise a count of 3
                    // out of 12 gives 25.0.
                    final float percent = total > 0 ? intValue * 100.0F / total : 0.0F;
                    // The position is rebuilt from its packed long offset, so each key of the new
                    // map carries the same offset as the input value.
                    final a2.b_2 position = new a2.b_2(offset);
                    final Float boxedPercent = percent;
                    list.add(new at.l(position, boxedPercent));
                }
                // The state receives a newly built map; if two entries produce equal positions,
                // the later pair replaces the earlier one.
                state.setValue(kotlin.collections.MapsKt.toMap(list));
                break;
            }
            case 3: {
                // Scrolls horizontally so the cursor stays visible, then places the content
                final m0.i0_2 scrollLayout = (m0.i0_2) this.B;
                final androidx.compose.ui.layout.LayoutCoordinates measureScope = (androidx.compose.ui.layout.MeasureScope) this.D;
                final androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.C;
                final r2.i1_2 placementScope = (r2.i1_2) o;
                final int cursorOffset = scrollLayout.c;
                final m0.k1_2 scrollerPosition = scrollLayout.b;
                final j3.b0_2 transformation = scrollLayout.d;
                final m0.m1_2 layoutResult = (m0.m1_2) scrollLayout.e.invoke();
                // The cursor rectangle comes from the cursor offset, the offset transformation,
                // the latest text layout if the supplier returned one (null otherwise), the
                // right-to-left flag and the placeable width z.
                final a2.c_2 cursorRect = m0.o0_2.j(placementScope, cursorOffset, transformation,
                        layoutResult != null ? layoutResult.a : null,
                        measureScope.getLayoutDirection() == androidx.compose.ui.unit.LayoutDirection.Rtl, placeable.z);
                final androidx.compose.foundation.gestures.Orientation orientation = androidx.compose.foundation.gestures.Orientation.Horizontal;
                final int width = placeable.z;
                // The scroll state is updated first, from the cursor rectangle, viewport size A
                // and content width, so the read on the next line sees the adjusted value.
                scrollerPosition.a(orientation, cursorRect, this.A, width);
                // Content is shifted left by the current scroll after rounding: a scroll of 12.6
                // places it at x = -13, y = 0.
                r2.i1_2.l(placementScope, placeable, Math.round(-scrollerPosition.a.h()), 0);
                break;
            }
            case 1: {
                // Places each child at its main-axis position and its aligned cross-axis position
                final androidx.compose.ui.layout.Placeable[] placeables = (androidx.compose.ui.layout.Placeable[]) this.B;
                final d0.n1_2 measurePolicy = (d0.n1_2) this.C;
                final int[] positions = (int[]) this.D;
                final r2.i1_2 placementScope = (r2.i1_2) o;
                int index = 0;
                for (final androidx.compose.ui.layout.Placeable placeable : placeables) {
                    final int next = index + 1;
                    final Object parentData = placeable.L();
                    // Only parent data of type d0.l1_2 can supply its own cross-axis alignment;
                    // any other data, or a null alignment, falls back to the policy's alignment.
                    final boolean hasRowData = parentData instanceof d0.l1_2;
                    d0.c_2 crossAxisAlignment = null;
                    d0.l1_2 rowData;
                    if (hasRowData) {
                        rowData = (d0.l1_2) parentData;
                    } else {
                        rowData = null;
                    }
                    if (rowData != null) {
                        crossAxisAlignment = rowData.c;
                    }
                    final int crossAxisSize = this.A;
                    // Per-child alignment receives the cross size, left-to-right direction and the
                    // placeable; the fallback aligns the placeable's A size within the cross size.
                    final int crossPosition = crossAxisAlignment != null
                            ? crossAxisAlignment.f(crossAxisSize, androidx.compose.ui.unit.LayoutDirection.Ltr, placeable)
                            : measurePolicy.b.a(placeable.A, crossAxisSize);
                    // positions must hold one main-axis offset per placeable, in the same order.
                    r2.i1_2.i(placementScope, placeable, positions[index], crossPosition);
                    index = next;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                // Arranges the items of every row and places them on that row's cross-axis position
                final ArrayList rows = (ArrayList) this.B;
                final androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) this.D;
                final float spacing = m_2.c;
                final ArrayList crossAxisPositions = (ArrayList) this.C;
                final r2.i1_2 placementScope = (r2.i1_2) o;
                final int rowCount = rows.size();
                for (int row = 0; row < rowCount; row++) {
                    final List items = (List) rows.get(row);
                    final int itemCount = items.size();
                    final int[] sizes = new int[itemCount];
                    for (int item = 0; item < itemCount; item++) {
                        // Each width gets the spacing (converted to pixels by o0) added, except
                        // the last: widths 40, 40 and 40 with 8px spacing become 48, 48 and 40, so
                        // the arrangement treats gaps as part of the items.
                        sizes[item] = ((androidx.compose.ui.layout.Placeable) items.get(item)).z + (item < items.size() - 1 ? measureScope.o0(spacing) : 0);
                    }
                    final d0.b_2 arrangement = d0.i_2.b;
                    final int[] arranged = new int[itemCount];
                    final androidx.compose.ui.unit.LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                    // The arrangement fills arranged with main-axis offsets for the row within
                    // size A, honouring the layout direction.
                    arrangement.b(measureScope, this.A, sizes, layoutDirection, arranged);
                    final int placeCount = items.size();
                    for (int item = 0; item < placeCount; item++) {
                        // crossAxisPositions needs one entry per row; every item in a row shares
                        // that row's cross-axis offset.
                        r2.i1_2.i(placementScope, (androidx.compose.ui.layout.Placeable) items.get(item), arranged[item],
                                ((Number) crossAxisPositions.get(row)).intValue());
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
