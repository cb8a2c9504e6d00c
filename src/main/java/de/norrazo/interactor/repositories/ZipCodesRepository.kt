package de.norrazo.interactor.repositories

import de.norrazo.entities.general.AppResult

/**
 * Interface for getting all data for the zip codes content.
 */
interface ZipCodesRepository {
  /**
   * Star-projected results: callers must cast the content before use.
   */
  val allZipCodes: AppResult<*>

  val zipToIndexMappingList: AppResult<*>
}
