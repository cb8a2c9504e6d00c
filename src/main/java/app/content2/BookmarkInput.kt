package app.content2

/**
 * The kind-specific details that a bookmark stores beside its common fields.
 */
interface BookmarkInput
