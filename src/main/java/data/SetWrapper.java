/*
 * Wraps a BackingSet in a final Set field, failing on null.
 */
package data;

import java.util.Set;

import sets.BackingSet;

public final class SetWrapper {
    public final Set items;

    public SetWrapper(BackingSet items) {
        items.getClass();
        this.items = items;
    }
}
