/*
 * Declares the contract for an audio player: callers register Callback listeners for play-state,
 * duration and end-of-playback events, prepare an item from an AudioPlayerManagerInfo, then drive
 * it with play, pause, seek and speed calls.
 */
package de.norrazo.interactor.audio_player

interface AudioPlayerManager {
    interface Callback {
        /**
         * A sealed set of four states, so a when over PlayState needs no else branch.
         */
        sealed class PlayState {
            object Playing : PlayState()
            object Paused : PlayState()
            object Stopped : PlayState()
            object Buffering : PlayState()
        }

        fun onPlayingStateChanged(state: PlayState)
        fun onDurationChanged(duration: Long)
        fun onPlaybackEnded()
    }

    val currentPosition: Long

    fun addCallback(callback: Callback): Boolean
    fun removeCallback(callback: Callback): Boolean
    fun play()
    fun pause()
    fun release()
    fun togglePlayPause()
    fun seekTo(position: Long)
    fun seekBySeconds(seconds: Long)
    fun prepare(info: AudioPlayerManagerInfo)
    fun adaptSpeed(speed: Float)
}
