package app.model

/**
 * A library that the app uses, with its licence, under the name the licences screen reads: the
 * licence list's items are `app.library.Library` (the licences screen draws the same item
 * for a Library).
 */
typealias DependencyLicense = app.library.Library
