package app.media2

import kx.Serializable2

/**
 * Inline wrapper keeping these ids apart from plain strings at compile time.
 */
@Serializable2
@JvmInline
value class ExternalId(val value: String)
