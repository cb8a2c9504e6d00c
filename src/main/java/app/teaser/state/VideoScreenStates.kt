package app.teaser.state

import app.videos.VideoUiState
import errors.ErrorReason

/*
 * The video tab's states and events under the names that its screens read (app/teaser/VideoScreens.kt):
 * the classes of app.videos that app.teaser.VerticalVideosViewModel gives and takes.
 */
typealias VideoSource = app.videos.VideoSource
typealias VideoSourceError = app.videos.VideoSourceError
typealias VideoSourceLoaded = app.videos.VideoSourceLoaded
typealias VerticalVideosScreenEvent = app.videos.VideoEvent

/** The featured (live) channel with the tab's other channels: the channels' loaded state. */
typealias LiveBanner = app.videos.VideoUiLoaded

/**
 * The vertical videos screen's state: [Idle] until the view model's combined state has a value,
 * then [Loaded] with the channels' state ([banner]), the vertical videos and the first load's error.
 */
sealed interface VideoPlayerUi {
    data class Loaded(
        val banner: VideoUiState,
        val verticalVideos: VideoSource,
        val currentError: ErrorReason?,
    ) : VideoPlayerUi

    data object Idle : VideoPlayerUi
}
