/*
 * Declares a Retrofit endpoint that loads a list of teaser types from the JSON resource named by
 * an id.
 */
package app.article.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import de.norrazo.functionality.teaser.data.model.ApiTeaserType

interface SophoraApi {
    @GET("{sophoraId}.json")
    suspend fun getTeaserTypes(@Path("sophoraId") sophoraId: String): Response<List<ApiTeaserType>>
}
