/*
 * Holds a language, empty by default, and an optional track id.
 */
package app.jsbridge

data class TrackSelection(
    val language: String = "",
    val trackId: String? = null,
)
