/*
 * Loads search results page by page for Paging. It queries the search API with a fixed page size
 * and a zero-based page key, then turns the response into a page with neighbouring keys, or into
 * an error.
 */
package app.emit

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.android.gms.internal.measurement.f5_2
import search.api.SearchApi

internal class SearchPagingSource(
  private val searchApi: SearchApi,
  private val query: String
) : PagingSource<Int, SearchResultEntry>() {
  private val pageSize = 25

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResultEntry> {
    return try {
      val page = params.key ?: 0
      val response = searchApi.search(searchText = query, page = page, pageSize = pageSize)
      val searchResult = response.body()?.let { f5_2.K(it) }
      val entries = searchResult?.searchResults ?: emptyList()
      val totalItemCount = searchResult?.totalItemCount ?: 0
      // The next key is the server's resultPage plus one, but hasMorePage can still drop it to
      // null.
      val nextPage = if (searchResult?.resultPage != null && entries.isNotEmpty()) {
        searchResult?.resultPage?.plus(1)
      } else {
        null
      }

      // With pageSize 25 and totalItemCount 60, page 1 checks 50 < 60 and keeps a next key. Page 2
      // checks 75 < 60 and ends the list, even if it returned entries.
      val hasMorePage = entries.isNotEmpty() &&
        ((page + 1) * pageSize) < totalItemCount

      LoadResult.Page(
        data = entries,
        prevKey = if (page == 0) null else page - 1,
        nextKey = if (hasMorePage) nextPage else null
      )
    } catch (e: Exception) {
      // Any exception thrown while loading is returned as LoadResult.Error.
      LoadResult.Error(e)
    }
  }

  override fun getRefreshKey(state: PagingState<Int, SearchResultEntry>): Int? {
    // A refresh resumes at the page closest to the anchor, using its prevKey plus one or else its
    // nextKey minus one. The result is null when there is no anchor position.
    return state.anchorPosition?.let { anchorPosition ->
      state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
        ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
  }
}
