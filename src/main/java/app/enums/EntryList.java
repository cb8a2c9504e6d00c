package app.enums;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An enum's entries as an immutable list over its values array, the list that an enum's static
 * {@code entries} field holds.
 */
public final class EntryList<E extends Enum<E>> extends AbstractList<E> implements RandomAccess, Serializable {
    private final E[] values;

    public EntryList(E[] values) {
        this.values = values;
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
