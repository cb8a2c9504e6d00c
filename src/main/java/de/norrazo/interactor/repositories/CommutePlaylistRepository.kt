package de.norrazo.interactor.repositories

import de.norrazo.entities.commuteplaylist.CommutePlaylistAudioInfo
import de.norrazo.entities.general.AppResult

/**
 * Interface for getting all data for the commute playlist.
 */
interface CommutePlaylistRepository {
    /**
     * Fetch all commute playlist items.
     */
    suspend fun getCommutePlaylist(
        includeTopstories: Boolean
    ): AppResult<List<CommutePlaylistAudioInfo>>
}
