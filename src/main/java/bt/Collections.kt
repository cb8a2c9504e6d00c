package bt

/*
 * kotlin.collections functions under the short class and member names that the callers use
 * (q_2 the collection functions, r_2 the collection helpers, b0_2 the map functions, p_2 the
 * array functions, v_2 the empty list, w_2 the empty map), each handing on to the library.
 */

object q_2 {
    @JvmStatic fun <T> b1(list: List<T>): T = list.first()
    @JvmStatic fun <T> d1(list: List<T>): T? = list.lastOrNull()
    @JvmStatic fun <T> l1(list: List<T>): T? = list.lastOrNull()
    @JvmStatic fun <T> t1(first: Collection<T>, second: Iterable<T>): List<T> = first + second
    @JvmStatic fun <T> F1(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
    @JvmStatic fun <T> G1(items: Iterable<T>, count: Int): List<T> = items.take(count)
    @JvmStatic fun <T> H1(count: Int, items: List<T>): List<T> = items.takeLast(count)
    @JvmStatic fun <T> M1(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun <T> Z0(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun <T> R1(items: Iterable<T>): Set<T> = items.toSet()
    @JvmStatic fun <T, C : MutableCollection<in T>> J1(items: Iterable<T>, destination: C): C = items.toCollection(destination)

    /**
     * joinToString with its defaults mask: bit 3 (limit) and bit 4 (truncated) take the defaults,
     * as the callers' mask 24 asks; the other arguments are given.
     */
    @JvmStatic fun <T> i1(
        items: Iterable<T>,
        separator: CharSequence,
        prefix: CharSequence,
        postfix: CharSequence,
        transform: ((T) -> CharSequence)?,
        mask: Int,
    ): String = items.joinToString(separator, prefix, postfix, transform = transform)
}

object r_2 {
    /** The size of a collection, else the default. */
    @JvmStatic fun K0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object b0_2 {
    /** The initial capacity of a hash map that holds expectedSize entries without growing. */
    @JvmStatic fun r0(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    @JvmStatic fun <K, V> x0(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()
    @JvmStatic fun <K, V> w0(map: Map<out K, V>): List<Pair<K, V>> = map.toList()
}

object p_2 {
    @JvmStatic fun <T> f0(items: Array<out T>): T? = items.firstOrNull()
    @JvmStatic fun <T> A0(items: Array<out T>): Set<T> = items.toSet()
}

object v_2 {
    /** The empty list. */
    @JvmField val z: List<Nothing> = emptyList()
}

object w_2 {
    /** The empty map. */
    @JvmField val z: Map<Any?, Nothing> = emptyMap()
}
