/*
 * Supplies a value derived from a list when invoked, with kind choosing between its size, one
 * element, the first item's id and the list itself.
 */
package app.teaser;

import java.util.List;

import app.catalog.VideoItem;

public final class ListSizeSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final List items;

    public ListSizeSupplier(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.items.size());
            case 1:
                return Integer.valueOf(this.items.size());
            case 2:
                // Kind 2 needs at least three elements and an Integer at index 2; otherwise get,
                // getClass or the cast throws.
                Object obj = this.items.get(2);
                obj.getClass();
                return (Integer) obj;
            case 3:
                return Integer.valueOf(this.items.size());
            case 4:
                // Kinds 4 and 5 need a non-empty list whose first element is a VideoItem.
                return ((VideoItem) this.items.get(0)).getId();
            case 5:
                return ((VideoItem) this.items.get(0)).getId();
            case 6:
                return this.items;
            default:
                return Integer.valueOf(this.items.size());
        }
    }
}
