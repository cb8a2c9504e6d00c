package strings

/** The outlined StringBuilder of generated toString methods. */
object StringBuilders {
    @JvmStatic fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
