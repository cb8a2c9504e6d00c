package bt

/*
 * kotlin.collections functions under the short class and member names that the callers use
 * (q_2 the collection functions, r_2 the collection helpers, b0_2 the map functions), each
 * handing on to the library.
 */

object q_2 {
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
}
