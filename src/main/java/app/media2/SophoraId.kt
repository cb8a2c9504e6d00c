package app.media2

/**
 * Inline wrapper with no serialization annotation, unlike ExternalId.
 */
@JvmInline
value class SophoraId(val value: String)
