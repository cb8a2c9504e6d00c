/*
 * Declares a Retrofit GET request whose full address is given at call time and whose response body
 * is read as ApiWhitelistedDomains.
 */
package app.dalrero

import de.norrazo.functionality.linkhandling.data.model.ApiWhitelistedDomains
import retrofit2.Response as ApiResponse
import retrofit2.http.GET as Get
import retrofit2.http.Url

interface DomainWhitelistApi {

    @Get
    suspend fun fetchWhitelistedDomains(
        @Url url: String
    ): ApiResponse<ApiWhitelistedDomains>
}
