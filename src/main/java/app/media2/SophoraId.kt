package app.media2

/**
 * Inline wrapper with no serialization annotation, unlike ExternalId.
 */
@JvmInline
value class SophoraId(val value: String) {
    companion object {
        /** The id as its toString shows it, for callers that hold the bare string. */
        @JvmStatic
        fun describe(value: String): String = SophoraId(value).toString()
    }
}
