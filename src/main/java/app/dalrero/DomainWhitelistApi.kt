package app.dalrero

import de.norrazo.functionality.linkhandling.data.model.ApiWhitelistedDomains
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface DomainWhitelistApi {

    /**
     * The full URL is given on each call, so no base path is added.
     */
    @GET
    suspend fun fetchWhitelistedDomains(
        @Url url: String
    ): Response<ApiWhitelistedDomains>
}
