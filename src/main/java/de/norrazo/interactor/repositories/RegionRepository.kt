package de.norrazo.interactor.repositories

import de.norrazo.entities.Region
import de.norrazo.entities.general.AppResult

/**
 * Interface for getting all data for the region content.
 */
interface RegionRepository {
  /**
   * Returns the list of selectable regions.
   */
  fun getAllRegions(): AppResult<List<Region>>
}
