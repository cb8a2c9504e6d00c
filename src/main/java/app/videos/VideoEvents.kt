package app.videos

import app.content.model.Channel
import app.content.model.VerticalVideo
import app.entities.VideoTeaser
import app.playback.TrackingData

/**
 * What the video tab's screens send to its view model (app.teaser.VerticalVideosViewModel); the
 * same events stand under app.time and app.events too, as typealiases of these.
 */
sealed interface VideoEvent {
    /** The screens' names of the events they send: a pull down and the error's retry both load again. */
    companion object {
        val Refresh: VideoEvent get() = RefreshEvent
        val Retry: VideoEvent get() = RefreshEvent
    }
}

/** Plays a video full screen: its id, stream address, title, tracking and start position. */
data class PlayEvent(
    val id: String,
    val streamUrl: String,
    val title: String?,
    val trackingData: List<TrackingData?>?,
    val startPosition: Long,
) : VideoEvent

/** Loads the tab's videos again. */
data object RefreshEvent : VideoEvent

/** Opens the vertical videos' own screen. */
data object OpenVerticalVideosEvent : VideoEvent

/** Opens the shows' screen. */
data object OpenShowsEvent : VideoEvent

/** Opens the vertical video player at the video [videoId]. */
data class OpenPlayerEvent(val videoId: String) : VideoEvent

/** Opens the details of the vertical video [videoId]. */
data class OpenDetailsEvent(val videoId: String) : VideoEvent

/** Bookmarks the video channel, or removes its bookmark when it has one. */
data class LikeEvent(val channel: Channel) : VideoEvent {
    val item: Channel get() = channel
}

/** Bookmarks the video teaser, or removes its bookmark when it has one. */
data class ShareEvent(val teaser: VideoTeaser) : VideoEvent {
    val item: VideoTeaser get() = teaser
}

/** Bookmarks the vertical video, or removes its bookmark when it has one. */
data class FollowEvent(val video: VerticalVideo) : VideoEvent {
    val item: VerticalVideo get() = video
}
