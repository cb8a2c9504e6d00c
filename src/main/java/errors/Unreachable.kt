package errors

/**
 * Marks a branch that the code never takes; reaching it is an error.
 */
object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("unreachable code reached")
}
