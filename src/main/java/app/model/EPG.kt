/*
 * Serializable guide entry with required text and image, optional image title.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class EPG(
    val title: String,
    val subtitle: String,
    val synopsis: String,
    val image: String,
    val imageTitle: String?
)
