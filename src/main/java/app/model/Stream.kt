package app.model

import kotlinx.serialization.Serializable

/**
 * One playable stream of a media collection: its kind and the media files that carry it. Only
 * media is required.
 */
@Serializable
data class Stream(
    val kind: VideoTrackKind = VideoTrackKind.MAIN,
    val kindName: String? = null,
    val isAudioOnly: Boolean? = null,
    val media: Array<StreamMedia>,
    val videoLanguageCode: String? = null
) {
    constructor(isAudioOnly: Boolean?, media: Array<StreamMedia>) : this(VideoTrackKind.MAIN, null, isAudioOnly, media, null)

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stream) return false
        return kind == other.kind && kindName == other.kindName && isAudioOnly == other.isAudioOnly &&
            media.contentEquals(other.media) && videoLanguageCode == other.videoLanguageCode
    }

    override fun hashCode(): Int {
        var result = kind.hashCode()
        result = 31 * result + (kindName?.hashCode() ?: 0)
        result = 31 * result + (isAudioOnly?.hashCode() ?: 0)
        result = 31 * result + media.contentHashCode()
        return 31 * result + (videoLanguageCode?.hashCode() ?: 0)
    }
}
