package app.media2

import kotlinx.serialization.Serializable

/**
 * Inline wrapper keeping these ids apart from plain strings at compile time.
 */
@Serializable
@JvmInline
value class ExternalId(val value: String)
