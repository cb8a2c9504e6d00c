package de.norrazo.interactor.repositories

import de.norrazo.entities.Show
import de.norrazo.entities.general.AppResult

/**
 * Interface for getting all data for the shows content.
 */
interface ShowsRepository {
    /**
     * Returns the list of available shows.
     */
    suspend fun getShows(): AppResult<List<Show>>
}
