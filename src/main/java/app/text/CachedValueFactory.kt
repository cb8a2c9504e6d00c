package app.text

/** The outlined string building of data-class toString methods: prefix, value, suffix. */
object CachedValueFactory {
    @JvmStatic fun concat(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix
    @JvmStatic fun concat(prefix: String, suffix: String, value: Boolean): String = prefix + value + suffix
    @JvmStatic fun format(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix
    @JvmStatic fun wrap(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix
}
