package app.annotations

/** The annotations of a declaration. */
class AnnotationSet(@JvmField val annotations: List<Any> = emptyList())
