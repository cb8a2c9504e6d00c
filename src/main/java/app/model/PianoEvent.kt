/*
 * Serializable event with a type, an optional options map and a properties map that defaults to
 * empty.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class PianoEvent(
    val type: String = "",
    val options: Map<String, String>? = null,
    val properties: Map<String, String> = mapOf()
)
