/*
 * A selected playlist item with its index, autoplay and divider flags, tagged "ItemSelected"
 * through SerializedValue.
 */
package app.model

import app.playback2.SerializedValue
import kotlinx.serialization.Serializable

@Serializable
public data class ItemSelected(
    val item: PlaylistItem,
    val index: Int,
    val autoplay: Boolean,
    val afterDivider: Boolean
) : SerializedValue("ItemSelected")
