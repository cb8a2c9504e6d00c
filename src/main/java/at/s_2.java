package at;

import java.util.Iterator;

/** An iterator over a collection that ThemeColorMap walks; the kind is kept as given. */
public final class s_2 implements Iterator<Object> {
    public final int kind;
    private final Iterator<?> source;

    public s_2(int kind, Iterable<?> source) {
        this.kind = kind;
        this.source = source.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
