/*
 * Serializable playlist entry, where mediaMetadata is never encoded and is null after decoding.
 */
package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PlaylistItem(
    val title: String,
    val subtitle: String?,
    val image: String,
    val id: String,
    @Transient
    val mediaMetadata: Any? = null
)
