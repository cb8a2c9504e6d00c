/*
 * Supplies a size on demand: kind 0 returns the list's element count, and any other kind returns
 * the size of its first SizedItem, which throws on an empty list.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import sizing.SizedItem;

import java.util.ArrayList;

public final class ListSizeSupplier implements Function0 {
    public final int kind;
    public final ArrayList items;

    public ListSizeSupplier(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return items.size();
            default:
                return ((SizedItem) items.get(0)).getSize();
        }
    }
}
