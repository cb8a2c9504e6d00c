/*
 * Maps values through the transformer eagerly into a new ArrayList, keeping the input's order and
 * its number of elements.
 */
package collect;

import java.util.ArrayList;
import java.util.List;

import transform.Transformer;

public final class IterUtils {
    private IterUtils() {
    }

    public static Iterable<Object> map(Iterable<?> values, Transformer transformer) {
        List<Object> mapped = new ArrayList<>();
        for (Object value : values) {
            mapped.add(transformer.apply(value));
        }
        return mapped;
    }
}
