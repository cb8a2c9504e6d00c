/*
 * Feeds Degrees23Repository a DegreesEmbedApi whose answer comes from a lambda. It collects every
 * state heightStates emits for slug "poll-42" and width 1080. A usable height must give loading
 * then success, and every other outcome must give loading then disabled.
 */
package app.degrees23

import app.embed.DegreesEmbedApi
import app.embed3.Degrees23Disabled
import app.embed3.LoadingState
import app.embed3.SuccessState
import de.norrazo.functionality.degrees23.data.model.ApiDegrees23
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/** A 23degrees embed gets its height for the device width, or is left out when none comes. */
class Degrees23RepositoryTest {

    /**
     * Each call is recorded in asked, so a test can check which slug and width were sent and how
     * many times.
     */
    private class Api(private val answer: (String, Int) -> Response<ApiDegrees23>) : DegreesEmbedApi {
        val asked = ArrayList<Pair<String, Int>>()

        override suspend fun getEmbedHeight(slug: String, width: Int): Response<ApiDegrees23> {
            asked.add(slug to width)
            return answer(slug, width)
        }
    }

    /**
     * toList collects until the flow completes, so heightStates must finish rather than keep
     * emitting.
     */
    private fun states(api: DegreesEmbedApi) = runBlocking {
        Degrees23Repository(api).heightStates("poll-42", 1080).toList()
    }

    @Test
    fun heightForTheDeviceWidth() {
        // The answer is width / 2, so 1080 gives 540. SuccessState(540) therefore shows both that
        // the width 1080 reached the API and that the returned height is used unchanged.
        val api = Api { _, width -> Response.success(ApiDegrees23(width / 2, "embedHeight", "ok")) }
        assertEquals(listOf(LoadingState.instance, SuccessState(540)), states(api))
        // Exactly one request, carrying the slug and the device width.
        assertEquals(listOf("poll-42" to 1080), api.asked)
    }

    @Test
    fun noHeightDisablesTheEmbed() {
        val notFound = Api { _, _ -> Response.error(404, "".toResponseBody()) }
        val noPayload = Api { _, _ -> Response.success(ApiDegrees23(null, "embedHeight", "ok")) }
        val offline = Api { _, _ -> throw IOException("offline") }
        // Three failure kinds: an HTTP 404, a successful body with a null height, and an
        // IOException thrown by the call. Each must end in Degrees23Disabled instead of the
        // exception escaping the flow.
        for (api in listOf(notFound, noPayload, offline)) {
            assertEquals(listOf(LoadingState.instance, Degrees23Disabled), states(api))
        }
    }
}
