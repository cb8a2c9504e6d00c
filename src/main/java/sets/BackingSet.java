package sets;

import java.util.Collection;
import java.util.LinkedHashSet;

/** The elements of a set binding of the component, in the order in which they were given. */
public final class BackingSet extends LinkedHashSet<Object> {
    public BackingSet(Collection<?> elements) {
        super(elements);
    }
}
