package player.state

import androidx.media3.exoplayer.ExoPlayer
import app.entities.TopNewsStoryTeaser

/**
 * Data class equality includes exoPlayer, so states of different players never match.
 */
data class PlayerState(
    val exoPlayer: ExoPlayer,
    val story: TopNewsStoryTeaser?,
    val content: PlayableContent?,
    val mediaSource: androidx.media3.exoplayer.source.MediaSource?,
    val playbackState: PlaybackState3,
    val videoProgress: VideoProgress,
    val isMuted: Boolean,
    val autoStartEnabled: Boolean,
    val isUserPaused: Boolean,
    val hasUserPlayIntent: Boolean,
    val isLiveContent: Boolean,
    val canSeek: Boolean,
    val isScreenVisible: Boolean,
) {
    /**
     * Fresh state has nothing loaded, is Idle and muted with autostart on; sceneIndex starts below
     * any non-negative index.
     */
    constructor(exoPlayer: ExoPlayer) : this(
        exoPlayer = exoPlayer,
        story = null,
        content = null,
        mediaSource = null,
        playbackState = PlaybackState3.Idle,
        videoProgress = VideoProgress(Long.MIN_VALUE, 0L),
        isMuted = true,
        autoStartEnabled = true,
        isUserPaused = false,
        hasUserPlayIntent = false,
        isLiveContent = false,
        canSeek = true,
        isScreenVisible = true
    )
}
