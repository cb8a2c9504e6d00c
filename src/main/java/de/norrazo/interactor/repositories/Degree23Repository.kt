package de.norrazo.interactor.repositories

import de.norrazo.entities.Degree23
import de.norrazo.entities.general.AppResult

/**
 * Interface for Degree23Repository that loads the video height by given stream id and config index
 */
interface Degree23Repository {
    /**
     * The stream id and config index together select the height. The result comes wrapped in
     * AppResult.
     */
    suspend fun getHeight(streamId: String, configIndex: Int): AppResult<Degree23>
}
