package app.videos

import app.content.model.Channel
import app.content.model.VerticalVideo
import app.media2.TrackingType
import de.norrazo.functionality.common.entities.Streams
import errors.ErrorReason

/**
 * The video tab's state (app.teaser.VerticalVideosViewModel.combinedState): initial until its
 * channels, its vertical videos and the player have each given a value.
 */
sealed interface VideoScreenState

/** Nothing loaded yet. */
data object VideoScreenInitial : VideoScreenState

/**
 * The tab's channels ([videoState]) and vertical videos ([source]); [isRefreshing] while either
 * still loads, [error] the first load's failure, [isPlaying] whether the player plays.
 */
data class VideoScreenUi(
    @JvmField val isRefreshing: Boolean,
    val videoState: VideoUiState,
    val source: VideoSource,
    val error: ErrorReason?,
    val isPlaying: Boolean,
) : VideoScreenState

/** The featured (live) channel: its image, caption, title, tracking and streams. */
data class VideoMeta(
    val imageUrl: String?,
    val caption: String?,
    val title: String?,
    val tracking: List<TrackingType>?,
    val streams: Streams?,
)

/** The state of the tab's channels. */
sealed interface VideoUiState

/** The channels are loading. */
data object VideoUiIdle : VideoUiState

/** The channels failed to load. */
data class VideoUiError(val error: ErrorReason?) : VideoUiState

/** The channels besides the featured one ([meta]). */
data class VideoUiLoaded(
    val isRefreshing: Boolean,
    val channels: List<Channel>,
    val meta: VideoMeta,
    val error: ErrorReason?,
) : VideoUiState

/** The state of the tab's vertical videos. */
sealed interface VideoSource

/** The vertical videos are loading. */
data object VideoSourceIdle : VideoSource

/** The vertical videos failed to load. */
data class VideoSourceError(val error: ErrorReason?) : VideoSource

/** The vertical videos and the shows. */
data class VideoSourceLoaded(
    val isRefreshing: Boolean,
    val videos: List<VerticalVideo>,
    val shows: List<VerticalVideo>,
    val error: ErrorReason?,
) : VideoSource
