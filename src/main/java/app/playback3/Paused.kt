/*
 * Playback state for a paused item, where isPlaying defaults to false.
 */
package app.playback3

data class Paused(
    override val playbackInfo: PlaybackInfo,
    override val isPlaying: Boolean = false,
) : PlaybackState()
