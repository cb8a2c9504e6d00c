package app.hashing

/** A data class's hash step: the value's hash added to the hash so far, times the factor. */
object HashHelpers {
    @JvmStatic
    fun combine(value: Int, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}
