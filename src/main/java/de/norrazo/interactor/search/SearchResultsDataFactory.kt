/*
 * Builds a fresh SearchResultDataSource for the same query and repository each time the paging
 * library asks for a new source.
 */
package de.norrazo.interactor.search

import androidx.paging.DataSource
import de.norrazo.interactor.repositories.SearchRepository

class SearchResultsDataFactory(
    private val query: String,
    private val searchRepository: SearchRepository
) : DataSource.Factory<Int, SearchContent>() {
    override fun create(): DataSource<Int, SearchContent> {
        return SearchResultDataSource(query, searchRepository)
    }
}
