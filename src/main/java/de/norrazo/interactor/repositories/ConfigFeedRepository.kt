package de.norrazo.interactor.repositories

import de.norrazo.entities.ConfigFeed
import de.norrazo.entities.general.AppResult

/**
 * Interface for getting data of the server configuration.
 */
interface ConfigFeedRepository {

    /**
     * Returns the configuration feed.
     */
    suspend fun getConfigFeed(): AppResult<ConfigFeed>
}
