package app.graphics

/** Failures of drawing arguments. */
object GraphicsChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
