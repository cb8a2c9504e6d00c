/*
 * Exposes the commute playlist as a flow that reloads each time a refresh signal is emitted, and
 * posts a page impression on creation. A replaying shared flow carries the signals, and mapLatest
 * turns each one into a repository call, cancelling a load still running when a newer signal
 * arrives.
 */
package de.norrazo.presentation.commute_playlist

import androidx.lifecycle.MutableLiveData

import de.renvivex.logger.Logger
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.tracking.CommutePlaylistPI
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.commute_playlist.CommutePlaylistUseCase
import de.norrazo.presentation.general.BaseToolbarViewModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapLatest

class CommutePlaylistViewModel(
    private val commutePlaylistUseCase: CommutePlaylistUseCase,
    settingsUseCase: SettingsUseCase,
) : BaseToolbarViewModel() {

    init {
        pageImpression.postValue(CommutePlaylistPI)
    }

    internal val startPlayerMinimized: MutableLiveData<Boolean> = settingsUseCase.startPodcastsMinimized

    /**
     * replay = 1 keeps the latest signal, so a collector that starts after the init emit still
     * triggers the first load.
     */
    private val _refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

    // Reloads the playlist on every refresh trigger; failures yield an empty list
    val commutePlaylistItems = _refreshTrigger.mapLatest {
        try {
            val res = commutePlaylistUseCase.commutePlaylistRepository.getCommutePlaylist(true)

            when (res) {
                is AppResult.Success -> res.latestValue ?: emptyList()
                else -> emptyList()
            }
        } catch (e: CancellationException) {
            // Rethrown so that mapLatest can cancel an outdated load; the general catch below
            // would otherwise swallow the cancellation.
            throw e
        } catch (e: Throwable) {
            Logger.e("Failed to get commute playlist items", e)
            emptyList()
        }
    }

    init {
        _refreshTrigger.tryEmit(Unit)
    }

    /**
     * Loads the playlist again; the result arrives through commutePlaylistItems.
     */
    fun fetchCommutePlaylist() {
        _refreshTrigger.tryEmit(Unit)
    }
}
