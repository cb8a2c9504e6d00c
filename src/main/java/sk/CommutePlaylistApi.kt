/*
 * Retrofit interface that fetches the commute playlist with a GET on the commuteplaylist path and
 * returns the raw Response.
 */
package sk

import de.norrazo.functionality.audio.commute.playlist.data.model.ApiCommutePlaylistResponse
import retrofit2.Response
import retrofit2.http.GET

interface CommutePlaylistApi {
    @GET("commuteplaylist")
    suspend fun getCommutePlaylist(): Response<ApiCommutePlaylistResponse>
}
