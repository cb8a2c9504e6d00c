package de.norrazo.interactor.controller

import androidx.lifecycle.LiveData
import de.norrazo.entities.story.AudioTrackingData
import kotlinx.coroutines.flow.Flow

interface AudioPlayer {
    enum class State {
        INITIAL,
        PREPARING,
        READY,
        PLAYING,
        PAUSED,
        BUFFERING,
        COMPLETED,
        ERROR,
        STOPPED,
        IDLE,
        LOST_FOCUS
    }

    /**
     * Read-only LiveData; new observers receive the latest State.
     */
    val state: LiveData<State>

    val progressInPerc:  LiveData<Int>

    fun play()

    fun pause()

    fun release()

    /** Position in milliseconds, emitted about once a second while collected. */
    fun getCurrentTimeFlow(): Flow<Int>

    /** What a player is set up with: the tracking data of the audio it plays. */
    class Configuration(val muxData: AudioTrackingData?)
}
