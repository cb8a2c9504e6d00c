/*
 * Retrofit endpoint that fetches the podcast list with a GET to the relative path podcasts.
 */
package podcasts.api

import de.norrazo.functionality.audio.podcasts.data.model.ApiPodcastsResponse
import retrofit2.http.GET

internal interface PodcastsApi {
    @GET("podcasts")
    suspend fun fetchPodcasts(): retrofit2.Response<ApiPodcastsResponse>
}
