/*
 * Declares a playlist driver: submit a list, start at an index, and step with playNext and
 * playPrevious. Callers observe the current item and neighbour availability as flows, and hasNext
 * also allows null.
 */
package de.norrazo.interactor.audio_player

import de.norrazo.entities.audioplayer.AudioPlayerPlaylistInfo as AudioMetaData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface AudioPlayerPlaylistManager {
    val hasNext: MutableStateFlow<Boolean?>
    val hasPrevious: Flow<Boolean>
    val currentAudio: Flow<AudioMetaData>

    fun start(index: Int)
    fun clear()
    fun submitPlaylist(playlist: ArrayList<AudioMetaData>)

    fun playNext()
    fun playPrevious()
}
