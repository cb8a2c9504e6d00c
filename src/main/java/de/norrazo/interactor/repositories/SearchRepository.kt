package de.norrazo.interactor.repositories

import de.norrazo.entities.general.AppResult
import de.norrazo.entities.search.SearchResult

/**
 * Interface for getting results from the server
 */
interface SearchRepository {
  /**
   * Returns the results for a search request.
   */
  suspend fun getSearchResults(query: String, pageSize: Int, pageIndex: Int): AppResult<SearchResult>
}
