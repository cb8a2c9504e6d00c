package app.diagnostics

/** Failures of reflection. */
object ReflectionErrors {
    /** Fails on a declaration that reflection can't give: the message followed by the declaration. */
    @JvmStatic
    fun unsupported(node: Any?, message: String): Nothing = throw UnsupportedOperationException(message + node)
}
