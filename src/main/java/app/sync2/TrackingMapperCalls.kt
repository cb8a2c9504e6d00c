package app.sync2

import app.model.MediaCollection
import app.model.PlayerConfig

/**
 * [TrackingMapper]'s functions in the forms that its Kotlin callers use (named arguments, which
 * Java functions don't take), each handing on to the Java function.
 */
object TrackingMapperCalls {

    /** The player's start options: whether it starts on its own, and where (in seconds). */
    fun startOptions(autoStart: Boolean, startPosition: Double): PlayerConfig =
        TrackingMapper.createPlaybackPosition(autoStart, startPosition)

    /** The media collection of one stream, with no content id, channel or duration. */
    fun mediaConfig(
        title: String,
        imageUrl: String?,
        url: String,
        isAudio: Boolean,
        isLive: Boolean,
        tracking: List<*>?,
    ): MediaCollection = TrackingMapper.buildTrackingData(
        TrackingMapper.INSTANCE, null, title, null, imageUrl, url, isAudio, null, isLive, tracking.orEmpty(), 1 or 4 or 256
    )
}
