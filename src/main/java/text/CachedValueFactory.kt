package text

/** The outlined StringBuilder of generated toString methods. */
object CachedValueFactory {
    @JvmStatic fun literal(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
