/*
 * One page of search output where every field is nullable and may be absent.
 */
package app.search

data class SearchResult(
    val details: String?,
    val searchText: String?,
    val searchResults: List<SearchResultEntry>?,
    val resultPage: Int?,
    val totalItemCount: Int?
)
