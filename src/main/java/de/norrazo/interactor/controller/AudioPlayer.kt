package de.norrazo.interactor.controller

import androidx.lifecycle.LiveData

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
}
