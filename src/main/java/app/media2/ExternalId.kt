package app.media2

import kotlinx.serialization.Serializable

/**
 * Inline wrapper keeping these ids apart from plain strings at compile time.
 */
@Serializable
@JvmInline
value class ExternalId(val value: String) {
    companion object {
        /** The id as its toString shows it, for callers that hold the bare string. */
        @JvmStatic
        fun describe(value: String): String = ExternalId(value).toString()
    }
}
