/*
 * Retrofit GET endpoints for vertical social videos and channels that return the raw Response, so
 * callers must check the status and the body.
 */
package app.video.api

import de.norrazo.functionality.data.model.ApiVerticalVideos
import de.norrazo.functionality.data.model.ApiVideos
import retrofit2.Response
import retrofit2.http.GET

interface VideoApi {
    @GET("vertical_social_videos")
    suspend fun getVerticalSocialVideos(): Response<ApiVerticalVideos>

    @GET("channels")
    suspend fun getChannels(): Response<ApiVideos>
}
