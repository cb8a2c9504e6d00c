package app.playback2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The player's state as flows, for the screens that show it.
 */
interface PlayerStateFlows {
    fun getPositionFlow(): Flow<*>

    fun getDurationFlow(): StateFlow<*>

    fun getBufferedFlow(): StateFlow<*>

    fun getVideoSizeFlow(): Flow<*>

    fun isPlaying(): StateFlow<*>

    fun getErrorFlow(): StateFlow<*>

    fun getTrackFlow(): Flow<*>
}
