package errors

/** Shared throws for a state that the code does not accept. */
object Logger2 {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun error(message: String): Nothing = fail(message)
}
