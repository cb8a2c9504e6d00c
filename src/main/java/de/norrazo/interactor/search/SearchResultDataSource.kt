/*
 * Feeds search results to the paging library one page at a time, blocking the calling thread on
 * each repository call. Keys are page indexes: the first page is 0, and neighbouring pages are at
 * plus or minus one. Stories become SearchStory rows, and only the first page adds a result-text
 * row.
 */
package de.norrazo.interactor.search

import androidx.paging.PageKeyedDataSource
import de.norrazo.entities.assets.StringResource
import de.norrazo.interactor.repositories.SearchRepository
import kotlinx.coroutines.runBlocking

class SearchResultDataSource(
    private val query: String,
    private val searchRepository: SearchRepository
) :
    PageKeyedDataSource<Int, SearchContent>() {

    // Replaced by the page size reported with the first result page
    private var pageSize: Int = 10

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SearchContent>) {
        runBlocking {
            val pageIndex = params.key

            val results = searchRepository.getSearchResults(query = query, pageSize = pageSize, pageIndex = pageIndex).latestValue
            // A null result or null list delivers an empty page but still gives pageIndex + 1 as
            // the next key.
            callback.onResult((results?.searchResults?.map { SearchContent.SearchStory(it) } ?: listOf()), pageIndex + 1)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SearchContent>) {
        runBlocking {
            val pageIndex = params.key

            val results = searchRepository.getSearchResults(query = query, pageSize = pageSize, pageIndex = pageIndex).latestValue
            callback.onResult((results?.searchResults?.map { SearchContent.SearchStory(it) } ?: listOf()), pageIndex - 1)
        }
    }


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SearchContent>
    ) {
        runBlocking {
            val pageIndex = 0

            // The first request uses 25 items regardless of pageSize.
            val results = searchRepository.getSearchResults(query = query, pageSize = 25, pageIndex = pageIndex).latestValue
            // If the server reports no page size, the default of 10 stays in use.
            pageSize = results?.search?.pageSize ?: pageSize

            // A null or empty text adds no row; otherwise exactly one text row follows the
            // stories.
            val searchResultText = results?.SearchResultText?.takeIf { it.isNotEmpty() }?.let { StringResource.RealString(content = it) }
            val texts = listOfNotNull(searchResultText).map { SearchContent.SearchContentText(it) }
            val searchResults = (results?.searchResults?.map { SearchContent.SearchStory(it) } ?: listOf())
            // The null previous key means the initial page offers nothing before index 0.
            callback.onResult(searchResults + texts, null, pageIndex + 1)
        }
    }
}
