/*
 * Gives Java callers static access to Kotlin's CollectionsKt functions. Several methods take their
 * index, count or size before the collection, and pass it on in Kotlin's receiver-first order.
 * Each method forwards to one Kotlin function, with two exceptions: chunked copies its result into
 * an ArrayList, and removeMatching uses Java's own removeIf.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin collection functions in the argument order that the Java callers use. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtils {
    private CollectionUtils() {
    }

    // An empty list throws NoSuchElementException, as Kotlin's first does.
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    // Same call as first: the element at index 0.
    public static Object pickElement(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    // An index outside the list, negative or too large, gives null instead of throwing.
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List drop(int n, Iterable iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    // The last chunk may be short: five elements with size 2 give three chunks, of 2, 2 and 1
    // elements.
    public static ArrayList chunked(int size, Iterable iterable) {
        return new ArrayList(CollectionsKt.chunked(iterable, size));
    }

    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    // Adds to destination and returns that same collection.
    public static Collection toCollection(Iterable iterable, Collection destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    /** Removes the elements for which the predicate answers true. */
    public static boolean removeMatching(ArrayList list, Function1 predicate) {
        // Each predicate result is cast to Boolean, so the predicate must answer true or false.
        return list.removeIf(element -> (Boolean) predicate.invoke(element));
    }
}
