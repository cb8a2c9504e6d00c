package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * What the player plays: the streams with their subtitles, live settings, display metadata and the
 * tracking data handed to the player's plug-ins (element "pluginData"). Only streams and meta are
 * required.
 */
@Serializable
data class MediaCollection(
    val id: String? = null,
    val comment: String? = null,
    val isGeoBlocked: Boolean? = null,
    val geoBlocking: GeoBlockingConfig? = null,
    val streams: Array<Stream>,
    val subtitles: Array<Subtitle>? = null,
    val live: LiveConfig? = null,
    val meta: MetaInfo,
    @SerialName("pluginData") val tracking: Map<String, JsonElement>? = null
) {
    val mediaId: String? get() = id

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaCollection) return false
        return id == other.id && comment == other.comment && isGeoBlocked == other.isGeoBlocked &&
            geoBlocking == other.geoBlocking && streams.contentEquals(other.streams) &&
            subtitles.contentEquals(other.subtitles) && live == other.live && meta == other.meta &&
            tracking == other.tracking
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (isGeoBlocked?.hashCode() ?: 0)
        result = 31 * result + (geoBlocking?.hashCode() ?: 0)
        result = 31 * result + streams.contentHashCode()
        result = 31 * result + subtitles.contentHashCode()
        result = 31 * result + (live?.hashCode() ?: 0)
        result = 31 * result + meta.hashCode()
        return 31 * result + (tracking?.hashCode() ?: 0)
    }
}
