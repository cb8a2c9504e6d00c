/*
 * Runs one refresh step while holding the dispatcher lock. It updates progress, then sets the item
 * state to Playing when forced or Paused otherwise, keeping the old playback info. When not
 * forced, it also saves to the database, at most once per second.
 */
package app.sync2

import app.playback3.Paused
import app.playback3.PlaybackState2
import app.playback3.Playing

class RefreshCoroutine(
    private val repository: AudioProgressRepository,
    private val interval: Double,
    private val emitted: Boolean,
    private val forced: Boolean
) {
    suspend fun run() {
        repository.dispatcher.lock(null)
        try {
            AudioProgressRepository.updateProgress(repository, interval, emitted)
            
            // A null state or one that is not a PlaybackState2 is left unchanged.
            val previousState = repository.mutableItemState.value as? PlaybackState2
            if (previousState != null) {
                repository.mutableItemState.value =
                    if (forced) {
                        Playing(previousState.getPlaybackInfo())
                    } else {
                        Paused(previousState.getPlaybackInfo())
                    }
            }
            
            // Persist at most once per second.
            if (!forced) {
                val currentTime = System.currentTimeMillis()
                // savedPosition holds the last save time in milliseconds. With 5000 stored, a call
                // at 5800 skips the save, and a call at 6000 saves and stores 6000.
                if (currentTime - repository.savedPosition >= 1000) {
                    repository.savedPosition = currentTime
                    repository.saveToDatabase()
                }
            }
        } finally {
            repository.dispatcher.unlock(null)
        }
    }
}
