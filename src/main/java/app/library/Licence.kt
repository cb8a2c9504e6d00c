/*
 * Immutable record of a licence name with optional text, used by Library.
 */
package app.library

data class Licence(
  val name: String,
  val text: String?,
)
