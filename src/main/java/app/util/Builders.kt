package app.util

/** Collection builders for the composable lambdas. */
object Builders {
    /** A fixed-size list over [elements], in their order (what `listOf(a, b, ...)` gives). */
    @JvmStatic
    fun <T> toList(elements: Array<out T>): List<T> = elements.asList()
}
