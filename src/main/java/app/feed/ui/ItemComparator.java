/*
 * Defines one Comparator class whose kind, set at construction, selects among thirteen orderings
 * over unrelated element types: pairs, views by z or by top, longs, sort entries, names, teasers,
 * pending pings, comparables, playback entries, pinned entries and ranked items. Each branch casts
 * both arguments to the type its kind expects, so an instance must only sort elements of that type
 * or a ClassCastException follows. Kinds above 11 fall through to ascending rank.
 */
package app.feed.ui;

import android.view.View;

import app.aboutlibraries.serializers.ItemEntry;
import app.entities.TeaserMetadata;
import app.helpers.AppHelpers;
import app.menu.HashMixer;
import app.playback4.PlaybackEntry;
import app.telemetry.PendingPing;
import compare.Comparisons;
import kotlin.Pair;
import ranking.Ranked;
import recycler.PinnedEntry;
import sorting.SortEntry;
import views.ViewProps;
import views.ViewRegistry;

import java.util.Comparator;
import java.util.Locale;
import java.util.WeakHashMap;

public final class ItemComparator implements Comparator {
    /**
     * Shared kind-2 instance giving ascending order of boxed Longs; a null element fails on
     * unboxing.
     */
    public static final ItemComparator LONG_ORDER = new ItemComparator(2);
    public final int kind;

    public ItemComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i2 = this.kind;
        // Starts at 1 so the z and pinned branches only need to assign the results that differ
        // from "first argument sorts later".
        int i3 = 1;
        switch (i2) {
            case 0:
                return Comparisons.compareValues((Integer) ((Pair) obj).first, (Integer) ((Pair) obj2).first);
            case 1:
                View obj6 = (View) obj;
                View obj7 = (View) obj2;
                WeakHashMap weakHashMap = ViewRegistry.views;
                float z = ViewProps.getZ(obj6);
                float z2 = ViewProps.getZ(obj7);
                // Higher z first
                if (z > z2) {
                    i3 = -1;
                } else if (!(z < z2)) {
                    i3 = 0;
                }
                return i3;
            case 2:
                Long l1 = (Long) obj2;
                return Long.compare((Long) obj, l1);
            case 3:
                return Comparisons.compareValues(((SortEntry) obj).key, ((SortEntry) obj2).key);
            case 4:
                String name = ((ItemEntry) obj).name;
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the case-insensitive order the same on every device locale;
                // for example, the Turkish dotted and dotless i would otherwise lowercase
                // differently.
                String lowerCase = name.toLowerCase(locale);
                String lowerCase2 = ((ItemEntry) obj2).name.toLowerCase(locale);
                return Comparisons.compareValues(lowerCase, lowerCase2);
            case 5:
                // The arguments are swapped, so teasers sort by date in descending order.
                return Comparisons.compareValues(((TeaserMetadata) obj2).getDate(), ((TeaserMetadata) obj).getDate());
            case 6:
                PendingPing pendingPing = (PendingPing) obj;
                PendingPing pendingPing2 = (PendingPing) obj2;
                return AppHelpers.orderOf(pendingPing.retryState) - AppHelpers.orderOf(pendingPing2.retryState);
            case 7:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 8:
                return Comparisons.compareValues(((PlaybackEntry) obj).item.sortKey(), ((PlaybackEntry) obj2).item.sortKey());
            case 9:
                View obj8 = (View) obj;
                View obj9 = (View) obj2;
                // Sorts top to bottom: tops 40 and 10 give 30, so the second view sorts first.
                return obj8.getTop() - obj9.getTop();
            case 10:
                HashMixer.fail(obj);
                // If fail returns normally, throw null raises a NullPointerException, so this kind
                // never yields a result.
                throw null;
            case 11:
                PinnedEntry pinnedEntry = (PinnedEntry) obj;
                PinnedEntry pinnedEntry2 = (PinnedEntry) obj2;
                // Entries with a recycler come first, then pinned before unpinned, then higher
                // priority, then lower position. For example, with no recycler on either, both
                // unpinned and priorities 5 and 3, the result is 3 - 5 = -2, so the priority-5
                // entry sorts first.
                if ((pinnedEntry.recycler == null) != (pinnedEntry2.recycler == null)) {
                    if (pinnedEntry.recycler != null) {
                        i3 = -1;
                    }
                } else if (pinnedEntry.pinned != pinnedEntry2.pinned) {
                    if (pinnedEntry.pinned) {
                        i3 = -1;
                    }
                } else {
                    i3 = pinnedEntry2.priority - pinnedEntry.priority;
                    if (i3 == 0) {
                        i3 = pinnedEntry.position - pinnedEntry2.position;
                    }
                }
                return i3;
            default:
                Ranked ranked = (Ranked) obj;
                Ranked ranked2 = (Ranked) obj2;
                // Ascending rank; lower rank sorts first.
                return ranked.rank - ranked2.rank;
        }
    }
}
