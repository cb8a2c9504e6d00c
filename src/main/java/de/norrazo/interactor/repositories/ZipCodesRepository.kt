package de.norrazo.interactor.repositories

import de.norrazo.entities.ZipCode
import de.norrazo.entities.general.AppResult

/**
 * Interface for getting all data for the zip codes content.
 */
interface ZipCodesRepository {
  /**
   * Star-projected results: callers must cast the content before use.
   */
  fun getAllZipCodes(): AppResult<List<ZipCode>>

  fun getZipToIndexMappingList(): AppResult<Map<String, String>>
}
