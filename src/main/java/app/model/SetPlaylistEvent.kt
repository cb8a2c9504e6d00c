package app.model

import app.playback2.SerializedValue
import kotlinx.serialization.Serializable

/**
 * The message that hands the web player its playlist (Playlist.set): the items, the current one's
 * index, and where the divider stands, after the leading items, with its title. Its type is the
 * superclass's key, as in PlaylistSkip.
 */
@Serializable
class SetPlaylistEvent(
    val items: List<PlaylistItem>,
    val currentIndex: Int,
    val dividerPosition: Int,
    val dividerTitle: String?,
) : SerializedValue("Playlist.set") {
    /** Encodes with the shared Json instance, so the key is written as the type field. */
    fun toJson(): String = SharedSerializers.sharedSerializer.encodeToString(SetPlaylistEvent.serializer(), this)
}
