/*
 * Immutable snapshot of one player: the ExoPlayer instance, the current story, content and media
 * source, playback and progress state, and flags for mute, autostart, user pause and play intent,
 * live content, seekability and screen visibility. Because every property is read-only, any change
 * means building a new instance. @JvmField exposes each property to Java as a plain public field
 * rather than a getter.
 */
package player.state

import androidx.media3.exoplayer.ExoPlayer
import app.entities.TopNewsStoryTeaser

data class PlayerState(
    @JvmField
    val exoPlayer: ExoPlayer,
    @JvmField
    val story: TopNewsStoryTeaser?,
    @JvmField
    val content: PlayableContent?,
    @JvmField
    val mediaSource: androidx.media3.exoplayer.source.MediaSource?,
    @JvmField
    val playbackState: PlaybackState3,
    @JvmField
    val videoProgress: VideoProgress,
    @JvmField
    val isMuted: Boolean,
    @JvmField
    val autoStartEnabled: Boolean,
    @JvmField
    val isUserPaused: Boolean,
    @JvmField
    val hasUserPlayIntent: Boolean,
    @JvmField
    val isLiveContent: Boolean,
    @JvmField
    val canSeek: Boolean,
    @JvmField
    val isScreenVisible: Boolean,
) {
    /**
     * Builds the starting state: nothing loaded, playback Idle, muted, autostart on, no user pause
     * or play intent, not live, seeking allowed and screen visible.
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
