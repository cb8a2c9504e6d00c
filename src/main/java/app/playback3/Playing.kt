/*
 * Playback state for a playing item, where isPlaying defaults to true.
 */
package app.playback3

data class Playing(
    override val playbackInfo: PlaybackInfo,
    override val isPlaying: Boolean = true,
) : PlaybackState()
