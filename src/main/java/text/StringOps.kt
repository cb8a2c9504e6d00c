package text

/** Static entry points to the kotlin.text functions that Java callers use. */
object StringOps {
    /** Whether [text] is empty or whitespace only. */
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** The text before the first [delimiter], or all of [text] when it holds none. */
    @JvmStatic fun substringBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)

    /** [text] without the [delimiter] that both starts and ends it; unchanged otherwise. */
    @JvmStatic fun stripDelimiter(text: String, delimiter: CharSequence): String = text.removeSurrounding(delimiter)
}
