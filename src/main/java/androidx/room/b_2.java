/*
 * Implements a one-argument function whose branch is chosen by the case index z, with an int A and
 * an object B captured at construction. Depending on the case, it inserts a collection into a
 * list, sets a database flag, schedules a run of indices on a collector, or passes its values to
 * AmbiguousColumnResolver.a.
 */
package androidx.room;

import collect.ListCollector;

import database.SqlFlag;
import database.SqlHelpers;
import database.SqlTables;
import database.SupportDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import list.ListBuilder;

import observer.SnapshotObserver;

import reflect.Property;

import app.checkbox.serial.DisplayNodeSelect;

import app.snapshot.ComposeResult;
import snapshot.SnapshotKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class b_2 implements Function1 {
    public final int z;
    public final int A;
    public final Object B;

    /**
     * The two constructors take the same values in different orders; in both, the case index comes
     * last.
     */
    public b_2(final int intCapture, final Object capture, final int caseIndex) {
        this.z = caseIndex;
        this.A = intCapture;
        this.B = capture;
    }

    @Override
    public final Object invoke(final Object p) {
        final int caseIndex = this.z;
        final Unit unit = Unit.INSTANCE;
        final Object capture = this.B;
        final int intCapture = this.A;
        switch (caseIndex) {
            default: {
                // Inserts the captured collection at index A of the argument list and returns the
                // boxed boolean from addAll; an index outside 0..size throws
                // IndexOutOfBoundsException.
                return ((List)p).addAll(intCapture, (Collection)capture);
            }
            case 2: {
                final DisplayNodeSelect displayNodeSelect = (DisplayNodeSelect)capture;
                final SupportDatabase database = (SupportDatabase)p;
                database.getClass();
                // The flag is true only when A equals selectedIndex: with selectedIndex 3, A = 3
                // stores true and A = 4 stores false.
                final boolean selected = intCapture == displayNodeSelect.selectedIndex;
                final Property[] properties = SqlHelpers.properties;
                final SqlFlag flag = SqlTables.selected;
                final Property property = SqlHelpers.properties[22];
                database.set(flag, selected);
                return unit;
            }
            case 1: {
                final ListBuilder list = (ListBuilder)capture;
                final ListCollector collector = (ListCollector)p;
                final SnapshotObserver snapshotObserver = list.snapshotObserver;
                final ComposeResult snapshot = SnapshotKt.currentSnapshot();
                final Function1 readObserver = (snapshot != null) ? snapshot.readObserver() : null;
                SnapshotKt.restoreNonObservable(snapshot, SnapshotKt.makeCurrentNonObservable(snapshot), readObserver);
                snapshotObserver.getClass();
                int count = collector.count;
                // A count of -1 is treated as 2, so with A = 5 the loop schedules 5 and 6; a count
                // of 0 schedules nothing.
                if (count == -1) {
                    count = 2;
                }
                for (int i = 0; i < count; i++) {
                    collector.schedule(intCapture + i);
                }
                return unit;
            }
            case 0: {
                // Case 0 passes the captured ArrayList, A and the argument list to
                // AmbiguousColumnResolver.a and returns its result.
                return AmbiguousColumnResolver.a((ArrayList)capture, intCapture, (List)p);
            }
        }
    }

    public b_2(final Object capture, final int intCapture, final int caseIndex) {
        this.z = caseIndex;
        this.B = capture;
        this.A = intCapture;
    }
}
