/*
 * Serializable media identifier with a required id and an optional type and URL, both null by
 * default.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class MediaId(
    val id: String,
    val type: String? = null,
    val url: String? = null,
)
