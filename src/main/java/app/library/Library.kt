/*
 * Immutable record of a library entry; author and license may be absent.
 */
package app.library

data class Library(
  val id: LibraryId,
  val name: String,
  val author: String?,
  val license: Licence?,
)
