package app.library

/**
 * Unique id of a library in the licence list.
 */
typealias LibraryId = String

/**
 * The licence of a library as the licence list loads it.
 */
typealias Media = Licence
