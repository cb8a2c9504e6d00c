package app.text

/** Ends a data class's toString: the last value, then the suffix. */
object TextHelpers {
    @JvmStatic
    fun finishWith(suffix: String, builder: StringBuilder, value: Boolean): String =
        builder.append(value).append(suffix).toString()
}
