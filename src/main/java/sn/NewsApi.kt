/*
 * Retrofit interface for the news endpoint, which is queried either by resort or by a string of
 * region ids.
 */
package sn

import de.norrazo.functionality.news.data.model.ApiNews
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {
    /**
     * A null date leaves the date parameter out of the request, because Retrofit skips null query
     * values.
     */
    @GET("news")
    suspend fun getNewsByResort(
        @Query("ressort") resort: String,
        @Query("date") date: Int?,
    ): Response<ApiNews>

    @GET("news")
    suspend fun getNewsByRegion(
        @Query("regions") regionIDs: String,
        @Query("date") date: Int?,
        @Query("overview") overview: Boolean,
    ): Response<ApiNews>
}
