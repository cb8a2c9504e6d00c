package app.util

/** The shared throw for a state that the code does not accept. */
object Logger2 {
    @JvmStatic
    fun error(message: String): Nothing = throw IllegalStateException(message)
}
