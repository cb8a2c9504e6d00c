/*
 * Runs a paged text search against the API and turns the response into a SearchResult. Each hit is
 * converted to a story, and the paging figures are copied into a SearchObject.
 */
package de.norrazo.framework_repositories

import de.norrazo.entities.general.AppResult
import de.norrazo.entities.search.SearchObject
import de.norrazo.entities.search.SearchResult
import de.norrazo.framework_repositories.mapper.toStory
import de.norrazo.framework_repositories.network.TSRestApi2Provider
import de.norrazo.interactor.repositories.SearchRepository

class ChatBotSearchRepository(
    private val tsRestApi2Provider: TSRestApi2Provider
) : SearchRepository {
    override suspend fun getSearchResults(searchText: String, perPage: Int, page: Int): AppResult<SearchResult> {
        // Failures thrown by the request come back from asTsResult as an error response instead of
        // an exception.
        val searchResult = asTsResult { tsRestApi2Provider.api.getSearchResult(searchText, perPage, page) }

        return searchResult.toAppResult {
            SearchResult(
                searchResults = it.searchResults.map { news -> news.toStory() },
                searchText = it.searchText,
                search = SearchObject(
                    pageSize = it.pageSize,
                    resultPage = it.resultPage,
                    totalItemCount = it.totalItemCount
                )
            )
        }
    }
}
