/*
 * Declares a Retrofit suspend call that fetches embed data for a content slug at a given width.
 */
package app.embed

import de.norrazo.functionality.degrees23.data.model.ApiDegrees23
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface DegreesEmbedApi {
    /**
     * Width goes in as a path segment.
     */
    @GET("content/{slug}/embed/height/{width}")
    suspend fun getEmbedHeight(@Path("slug") slug: String, @Path("width") width: Int): Response<ApiDegrees23>
}
