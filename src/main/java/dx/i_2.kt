package dx

/** Shared throws under the short name their callers use. */
object i_2 {
    /** A `when` met a value that none of its branches covers. */
    @JvmStatic fun c(): Nothing = throw NoWhenBranchMatchedException()

    /** A required value was null. */
    @JvmStatic fun g(message: String): Nothing = throw NullPointerException(message)
}
