/*
 * Declares the Retrofit calls for the news backend, each a suspend function that returns a raw
 * Response so callers check the status code and body themselves. Calls with a fixed path are
 * resolved against the base URL of the Endpoint chosen by the provider. Calls taking @Url get a
 * URL from the caller instead, which may be absolute and so ignore that base. Endpoint and its
 * constants supply those base and absolute URLs.
 */
package de.norrazo.framework_repositories.network

import de.norrazo.framework_repositories.network.models.ApiCommentsWrapper
import de.norrazo.framework_repositories.network.models.ApiConfigFeed
import de.norrazo.framework_repositories.network.models.ApiCoronaBox
import de.norrazo.framework_repositories.network.models.News
import de.norrazo.framework_repositories.network.models.responses.AllowedDomainsResponse
import de.norrazo.framework_repositories.network.models.responses.ApiChannelsResponse
import de.norrazo.framework_repositories.network.models.responses.ApiCommutePlaylistResponse
import de.norrazo.framework_repositories.network.models.responses.ApiMainResponse
import de.norrazo.framework_repositories.network.models.responses.ApiNewsListResponse
import de.norrazo.framework_repositories.network.models.responses.ApiPodcastResponse
import de.norrazo.framework_repositories.network.models.responses.ApiUpdateResponse
import de.norrazo.framework_repositories.network.models.responses.SearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface TSRestApi2 {

    /**
     * An absolute url replaces the base URL entirely, while a relative one is resolved against it;
     * the body type is nullable, so a successful response may still carry no update data.
     */
    @GET
    suspend fun getUpdateInformation(@Url url: String): Response<ApiUpdateResponse?>

    @GET("/api2u/homepage/")
    suspend fun getMainResponse(): Response<ApiMainResponse>

    @GET("/api2u/channels/")
    suspend fun getChannelResponse(): Response<ApiChannelsResponse>

    @GET("/api2u/podcasts")
    suspend fun getPodcasts(): Response<ApiPodcastResponse>

    @GET
    suspend fun getNewsListResponse(@Url url: String?): Response<ApiNewsListResponse>

    /**
     * Values are URL-encoded, and a null searchText drops that parameter, e.g. ("x", 20, 2) gives
     * "?searchText=x&pageSize=20&resultPage=2".
     */
    @GET("/api2u/search/")
    suspend fun getSearchResult(@Query("searchText") searchText: String?, @Query("pageSize") pageSize: Int, @Query("resultPage") resultPage: Int): Response<SearchResponse?>

    @GET
    suspend fun getStory(@Url url: String?): Response<News>

    /**
     * The body is read as a bare JSON array of stories rather than a wrapper object.
     */
    @GET
    suspend fun getRecommendations(
        @Url url: String?
    ): Response<List<News>>

    /**
     * fetches the personalized feed recommended by atifos
     * cannot call getNewsListResponse since the response differs from the news list
     */
    @GET
    suspend fun getPersonalizedFeed(@Url url: String?): Response<List<News?>?>

    @GET
    suspend fun getConfigFeed(@Url url: String?): Response<ApiConfigFeed>

    @GET
    suspend fun getComments(@Url url: String?): Response<ApiCommentsWrapper>

    /**
     * zipIndex is URL-encoded into the path segment before the request is sent.
     */
    @GET("/api2u/mapping/coronabox/{zipIndex}")
    suspend fun getCoronaBox(@Path("zipIndex") zipIndex: String): Response<ApiCoronaBox>

    @GET("/api2u/commuteplaylist")
    suspend fun getCommutePlaylist(): Response<ApiCommutePlaylistResponse>

    @GET("/json/oerr-domains")
    suspend fun getAllowedDomains(): Response<AllowedDomainsResponse>

    /**
     * Instances serve as cache keys in the provider: Live is a single object, and Custom compares
     * by URL, so equal URLs share one cached client.
     */
    sealed class Endpoint(val baseUrl: String) {

        object Live : Endpoint("https://www.news-portal.example/")

        data class Custom(val customBaseUrl: String) : Endpoint(customBaseUrl)

        companion object {
            const val ATIFOS_RECOS = "https://storage.googleapis.com/example-recommendation-prod/recommendations"
            const val ATIFOS_PERSONALIZED_FEED = "https://storage.googleapis.com/example-perso-prod/recommendations"
        }
    }
}
