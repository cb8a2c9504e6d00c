/*
 * Exposes kotlin.collections extensions as @JvmStatic members so Java calls them as plain static
 * methods; getOrNull takes the index before the list.
 */
package app.collections

/**
 * Static entry points to the kotlin.collections functions that Java callers use.
 */
object CollectionUtils {
    @JvmStatic fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic fun <T> minus(items: Iterable<T>, element: T): List<T> = items.minus(element)

    @JvmStatic fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic fun <T> addAll(target: MutableCollection<in T>, items: Iterable<T>): Boolean = target.addAll(items)

    @JvmStatic fun <T> listOf(vararg items: T): List<T> = items.asList()

    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /**
     * Throws NoSuchElementException on an empty list; getOrNull(0, list) returns null instead.
     */
    @JvmStatic fun <T> first(items: List<T>): T = items.first()
}
