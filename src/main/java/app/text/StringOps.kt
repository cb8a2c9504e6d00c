package app.text

/** Static entry points to the kotlin.text functions that Java callers use. */
object StringOps {
    /** The text after the last [delimiter], or [missing] when [text] holds none. */
    @JvmStatic fun afterLast(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)
}
