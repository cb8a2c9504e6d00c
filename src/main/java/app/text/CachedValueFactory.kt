package app.text

/**
 * The outlined string building of data-class toString methods: prefix, value, suffix. The one copy
 * of these steps; files name them from here.
 */
object CachedValueFactory {
    @JvmStatic fun concat(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix
    @JvmStatic fun concat(prefix: String, suffix: String, value: Boolean): String = prefix + value + suffix
    @JvmStatic fun concat(prefix: String, first: Any?, separator: String, second: Any?, suffix: String): String =
        prefix + first + separator + second + suffix
    @JvmStatic fun format(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix
    @JvmStatic fun format(prefix: String, suffix: String, value: Boolean): String = prefix + value + suffix
    @JvmStatic fun formatBoolean(prefix: String, suffix: String, value: Boolean): String = prefix + value + suffix
    @JvmStatic fun joinBoolean(prefix: String, suffix: String, value: Boolean): String = prefix + value + suffix
    @JvmStatic fun wrap(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix
    @JvmStatic fun literal(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    /** Appends the last value and the suffix to a builder that holds the rest. */
    @JvmStatic fun finish(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
    @JvmStatic fun endString(builder: StringBuilder, value: Any?, suffix: String): String = finish(builder, value, suffix)
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String = finish(builder, value, suffix)
}
