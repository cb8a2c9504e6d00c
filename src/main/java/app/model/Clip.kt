/*
 * Serializable record of a clip's title, type and optional image fields.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Clip(
    val title: String,
    val type: String,
    val image: String?,
    val imageTitle: String?
)
