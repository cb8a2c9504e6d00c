/*
 * Retrofit endpoint that asks for the embed height of the content identified by slug, given a
 * width.
 */
package de.norrazo.framework_repositories.network

import de.norrazo.framework_repositories.network.models.responses.Degree23Response

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface Degree23API {
    @GET("api/v2/content/{slug}/embed/height/{width}")
    suspend fun getHeight(@Path("slug") slug: String, @Path("width") width: Int): Response<Degree23Response>
}
