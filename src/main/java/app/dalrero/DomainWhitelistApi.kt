package app.dalrero

import de.norrazo.functionality.linkhandling.data.model.ApiWhitelistedDomains
import httprequest.Get
import httprequest.Url
import httpresponse.ApiResponse

interface DomainWhitelistApi {

    /**
     * The full URL is given on each call, so no base path is added.
     */
    @Get
    suspend fun fetchWhitelistedDomains(
        @Url url: String
    ): ApiResponse<ApiWhitelistedDomains>
}
