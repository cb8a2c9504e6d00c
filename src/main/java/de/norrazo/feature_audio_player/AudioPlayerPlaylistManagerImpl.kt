package de.norrazo.feature_audio_player

import de.norrazo.entities.audioplayer.AudioPlayerPlaylistInfo as AudioMetaData
import de.norrazo.interactor.audio_player.AudioPlayerPlaylistManager

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Derived values are updated by a collector on Dispatchers.Default, so they change asynchronously
 * after the index is set.
 */
class AudioPlayerPlaylistManagerImpl : AudioPlayerPlaylistManager, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    private val playlist = MutableStateFlow<List<AudioMetaData>>(emptyList())
    private val currentAudioIndex = MutableStateFlow<Int?>(null)

    private val _currentAudio = MutableStateFlow<AudioMetaData?>(null)
    override val currentAudio = _currentAudio.filterNotNull()

    private val _hasPrevious = MutableStateFlow<Boolean?>(null)
    override val hasPrevious = _hasPrevious.filterNotNull()

    override val hasNext = MutableStateFlow<Boolean?>(null)

    init {
        launch {
            // A new playlist recomputes the values too, so start at the index it had before
            // still moves to the new playlist's audio.
            combine(currentAudioIndex, playlist) { index, _ -> index }.filterNotNull().collect {
                // An index outside the current playlist is skipped. For example, with size 3 and
                // index 2, hasPrevious is true and hasNext is false.
                _currentAudio.value = playlist.value.getOrNull(it) ?: return@collect
                _hasPrevious.value = it > 0
                hasNext.value = it < playlist.value.size - 1
            }
        }
    }

    override fun submitPlaylist(playlist: ArrayList<AudioMetaData>) {
        // The index is cleared first, so the old index is not applied to the new playlist; the
        // next start sets it again.
        currentAudioIndex.value = null
        this.playlist.value = playlist
    }

    override fun playPrevious() {
        if (_hasPrevious.value == true) {
            currentAudioIndex.value?.let {
                currentAudioIndex.value = it - 1
            }
        }
    }

    override fun playNext() {
        if (hasNext.value == true) {
            currentAudioIndex.value?.let {
                if (it + 1 < playlist.value.size) currentAudioIndex.value = it + 1
            }
        }
    }

    override fun start(at: Int) {
        currentAudioIndex.value = at
    }

    override fun clear() {
        _currentAudio.value = null
        currentAudioIndex.value = null
        playlist.value = emptyList()
        _hasPrevious.value = null
        hasNext.value = null
    }
}
