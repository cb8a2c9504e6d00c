package sn

import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import ty.Response
import vy.GET
import vy.Path

interface VideoTeaserApi {
    /**
     * Same path scheme as the story teasers, but the body is parsed as video teasers.
     */
    @GET("{userId}.json")
    suspend fun getVideoTeasers(@Path("userId") userId: String): Response<List<ApiTeaserType.ApiVideoTeaser>>
}
