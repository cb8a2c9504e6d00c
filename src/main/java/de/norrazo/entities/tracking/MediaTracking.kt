package de.norrazo.entities.tracking

import de.norrazo.entities.story.AudioTrackingData
import de.norrazo.entities.story.VideoStream
import de.norrazo.entities.video.VideoTrackingData

/**
 * A player event for the tracking handlers. Every event names its media (the tracking data's
 * content id for video and for a started audio) and the player position in milliseconds. Events
 * are data classes, so an event equal to the previous one is recognised and dropped.
 */
abstract class MediaTracking {
    abstract val mediaId: String
    abstract val position: Long

    data class VideoPlay(
        val stream: VideoStream,
        val videoTrackingData: VideoTrackingData,
        override val position: Long
    ) : MediaTracking() {
        override val mediaId: String get() = videoTrackingData.cid
        val url: String get() = stream.url
    }

    data class VideoPause(val videoTrackingData: VideoTrackingData, override val position: Long) : MediaTracking() {
        override val mediaId: String get() = videoTrackingData.cid
    }

    data class VideoBuffering(val videoTrackingData: VideoTrackingData, override val position: Long) : MediaTracking() {
        override val mediaId: String get() = videoTrackingData.cid
    }

    /** duration is the position the video stopped at. */
    data class VideoStop(val trackingData: VideoTrackingData, val duration: Long) : MediaTracking() {
        override val mediaId: String get() = trackingData.cid
        override val position: Long get() = duration
    }

    data class VideoError(val videoTrackingData: VideoTrackingData, override val position: Long) : MediaTracking() {
        override val mediaId: String get() = videoTrackingData.cid
    }

    data class VideoHeartbeat(val videoTrackingData: VideoTrackingData, override val position: Long) : MediaTracking() {
        override val mediaId: String get() = videoTrackingData.cid
    }

    data class VideoHeartbeatPiano(val videoTrackingData: VideoTrackingData, override val position: Long) : MediaTracking() {
        override val mediaId: String get() = videoTrackingData.cid
    }

    /** A seek from previousPosition to position; forward is null where the direction is unknown. */
    data class VideoSeek(
        val videoTrackingData: VideoTrackingData,
        val forward: Boolean?,
        val previousPosition: Long,
        override val position: Long
    ) : MediaTracking() {
        override val mediaId: String get() = videoTrackingData.cid
    }

    data class VideoFullscreen(
        val videoTrackingData: VideoTrackingData,
        val fullScreen: Boolean,
        override val position: Long
    ) : MediaTracking() {
        override val mediaId: String get() = videoTrackingData.cid
        val isFullscreen: Boolean get() = fullScreen
    }

    data class AudioPlay(val audioTrackingData: AudioTrackingData, override val position: Long) : MediaTracking() {
        override val mediaId: String get() = audioTrackingData.cid
    }

    data class AudioPause(override val position: Long, override val mediaId: String) : MediaTracking()

    data class AudioResume(override val position: Long, override val mediaId: String) : MediaTracking()

    data class AudioBuffering(override val position: Long, override val mediaId: String) : MediaTracking()

    /** The position is given in whole milliseconds as an Int. */
    data class AudioStop(val positionMs: Int, override val mediaId: String) : MediaTracking() {
        override val position: Long get() = positionMs.toLong()
    }

    data class AudioHeartbeatPiano(override val position: Long, override val mediaId: String) : MediaTracking()

    data class AudioSeek(
        override val mediaId: String,
        val forward: Boolean?,
        val previousPosition: Long,
        override val position: Long
    ) : MediaTracking()

    data class AudioMaxiPlayer(
        override val position: Long,
        override val mediaId: String,
        val isMaximized: Boolean
    ) : MediaTracking()

    data class AudioAdjustSpeed(
        override val mediaId: String,
        val speed: Double,
        override val position: Long
    ) : MediaTracking()
}
