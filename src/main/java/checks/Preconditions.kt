package checks

/** Shared argument checks. */
object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throwIllegalArgument(message)

    /** A value that must not be null. */
    @JvmStatic
    fun <T : Any> requireValid(value: T?): T = requireNotNull(value)
}
