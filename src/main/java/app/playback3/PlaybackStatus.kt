package app.playback3

/**
 * What the audio player holds: nothing (Idle), or a track that is playing or paused.
 */
interface PlaybackStatus

/** No track is loaded. */
data object Idle : PlaybackStatus

/** A loaded track, playing or paused. */
sealed interface PlaybackState2 : PlaybackStatus {
    val playbackInfo: PlaybackInfo
    val isPlaying: Boolean
}

/** Base of Playing and Paused. */
sealed class PlaybackState : PlaybackState2
