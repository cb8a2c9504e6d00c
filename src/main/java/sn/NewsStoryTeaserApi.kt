package sn

import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import ty.Response
import vy.GET
import vy.Path

interface NewsStoryTeaserApi {
    /**
     * The user id forms the file name, so abc requests abc.json.
     */
    @GET("{userId}.json")
    suspend fun getNewsStoryTeasers(@Path("userId") userId: String): Response<List<ApiTeaserType.ApiNewsStoryTeaser>>
}
