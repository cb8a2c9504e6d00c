/*
 * Holds what a player needs for one video: the streams, live flag, optional start and end, share
 * URL and tracking data. start is the only var and is read by equals and hashCode, so it should
 * stay unchanged while the object is used as a hash key.
 */
package de.norrazo.entities.video

import de.norrazo.entities.story.VideoStream

/**
 * Video information to play a video stream.
 */
class VideoData(
    val streams: List<VideoStream>,
    val isLive: Boolean,
    var start: Long?,
    val end: Long?,
    val shareUrl: String?,
    val videoTrackingData: VideoTrackingData?
) {
    override fun toString(): String {
        return "VideoData(streams=$streams, isLive=$isLive, start=$start, end=$end, shareUrl=$shareUrl, videoTrackingData=$videoTrackingData)"
    }

    /**
     * Compares all six properties. streams uses List equality, so the same streams in another
     * order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoData) return false

        if (streams != other.streams) return false
        if (isLive != other.isLive) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (shareUrl != other.shareUrl) return false
        if (videoTrackingData != other.videoTrackingData) return false

        return true
    }

    /**
     * A null start, end, shareUrl or tracking data adds 0 at its step.
     */
    override fun hashCode(): Int {
        var result = streams.hashCode()
        result = 31 * result + (if (isLive) 1 else 0)
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        result = 31 * result + (videoTrackingData?.hashCode() ?: 0)
        return result
    }
}
