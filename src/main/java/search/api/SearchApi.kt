/*
 * Retrofit definition for paged search requests.
 */
package search.api

import de.norrazo.functionality.search.data.model.ApiSearchResult
import retrofit2.http.GET
import retrofit2.http.Query

internal interface SearchApi {
    /**
     * searchText, resultPage and pageSize are sent as query parameters on the GET to search, and
     * the raw Response is returned so callers can check the status.
     */
    @GET("search")
    suspend fun search(
        @Query("searchText") searchText: String,
        @Query("resultPage") page: Int,
        @Query("pageSize") pageSize: Int,
    ): retrofit2.Response<ApiSearchResult>
}
