/*
 * Copies the elements of any Iterable into a new ArrayList, in iteration order.
 */
package collect;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Null elements are kept as they are.
     */
    public static List<Object> toList(Iterable<?> values) {
        List<Object> list = new ArrayList<>();
        for (Object value : values) {
            list.add(value);
        }
        return list;
    }
}
