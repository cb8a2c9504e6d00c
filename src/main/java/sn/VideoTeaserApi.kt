/*
 * Retrofit interface that loads a user's video teasers from a JSON file named after the user id.
 */
package sn

import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface VideoTeaserApi {
    @GET("{userId}.json")
    suspend fun getVideoTeasers(@Path("userId") userId: String): Response<List<ApiTeaserType.ApiVideoTeaser>>
}
