package network.api

import app.content.elements.ContentElementTypes
import app.config3.EmotionalReactionApi
import app.embed.DegreesEmbedApi
import app.json.PolymorphicJsonAdapterFactory
import app.registry.TrackingTypeRegistry
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.functionality.content.element.data.model.ApiContent
import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReactionRequestBody
import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import sn.NewsApi
import sn.NewsStoryTeaserApi
import app.video.api.VideoApi
import stubs.server.NewsServer

/** The phone app's API clients, pointed by the setting at the stand-in server, which answers from its data and the request. */
class ApiServerTest {

    private val server = NewsServer().start().also { System.setProperty(ApiHosts.PROPERTY, it.url) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    private val moshi = Moshi.Builder()
        .add(PolymorphicJsonAdapterFactory(ApiTeaserType::class.java, listOf("story"), listOf(ApiTeaserType.ApiNewsStoryTeaser::class.java), null))
        // the stories' content elements as the app reads them; the data hold no top medium
        .add(ContentElementTypes.labelRegistry)
        .add(PolymorphicJsonAdapterFactory(ApiTopMedium::class.java, emptyList<String>(), emptyList<Class<*>>(), null))
        .add(TrackingTypeRegistry.trackingTypes)
        .add(KotlinJsonAdapterFactory())
        .build()

    private fun <T> api(realUrl: String, type: Class<T>): T = Retrofit.Builder().baseUrl(ApiHosts.baseUrl(realUrl))
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(type)

    private fun http(method: String, path: String, body: String? = null): Pair<Int, String> {
        val request = Request.Builder().url(server.url + path).method(method, body?.toRequestBody()).build()
        return OkHttpClient().newCall(request).execute().use { it.code to it.body!!.string() }
    }

    private fun titles(teasers: List<ApiTeaserType>?) = teasers.orEmpty().map { (it as ApiTeaserType.ApiNewsStoryTeaser).title }

    @Test
    fun newsOfARegionHoldsOnlyThatRegionsStories() = runBlocking {
        val news = api("https://news-portal.example/api4/", NewsApi::class.java)
        assertEquals(listOf("Wintereinbruch im Süden"), titles(news.getNewsByRegion("2", null, false).body()!!.regional))
        assertEquals(listOf("Hafen meldet Rekordumschlag"), titles(news.getNewsByResort("wirtschaft", null).body()!!.news))
    }

    @Test
    fun searchFindsTheStoriesThatHoldTheText() {
        val (status, body) = http("GET", "/news-portal.example/api4/search?searchText=br%C3%BCcke&resultPage=0&pageSize=10")
        assertEquals(200, status)
        assertEquals(listOf("rheinbruecke-101"), Regex("\"sophoraId\":\"([^\"]+)\"").findAll(body).map { it.groupValues[1] }.toList())
    }

    @Test
    fun articleAndEpisodeAreFoundByTheirIdOrAre404() {
        assertEquals(200, http("GET", "/news-portal.example/api4/article/hafen-105.json").first)
        assertEquals(404, http("GET", "/news-portal.example/api4/article/gibt-es-nicht.json").first)
        assertEquals(true, http("GET", "/news-portal.example/api4/episode/ep-hintergrund-1").second.contains("Wie eine Brücke entsteht"))
        assertEquals(404, http("GET", "/news-portal.example/api4/episode/ep-0").first)
    }

    @Test
    fun chartHeightFollowsTheWidth() = runBlocking {
        val embeds = api("https://app.23degrees.io/api/v2/", DegreesEmbedApi::class.java)
        assertEquals(600, embeds.getEmbedHeight("klimaziele-chart", 1000).body()!!.payload)
        assertEquals(404, embeds.getEmbedHeight("unbekannt", 1000).code())
    }

    @Test
    fun reactionSummaryCountsTheVotesUntilOneIsDeleted() = runBlocking {
        val reactions = api("https://live.api-host.example/api/v1/", EmotionalReactionApi::class.java)
        reactions.postReaction("key", ApiEmotionalReactionRequestBody("news-1001", "anna", 1, 2))
        reactions.postReaction("key", ApiEmotionalReactionRequestBody("news-1001", "ben", 1, 2))
        assertEquals(2L, reactions.getReactionSummary("news-1001").body()!!.totalReactionCount)
        assertEquals(true, reactions.deleteReaction("key", "news-1001", "ben").isSuccessful)
        assertEquals(1L, reactions.getReaction("news-1001", "anna").body()!!.totalReactionCount)
    }

    @Test
    fun pushRegistrationIsKeptAndItsChannelsListed() {
        val device = "/push.example/v1.4.1/device/"
        assertEquals(201, http("POST", device + "register/mobile", """{"pushToken":"t1"}""").first)
        assertEquals(true, http("POST", device + "register/mobile", """{"pushToken":"t1"}""").second.contains("subscription already exist"))
        assertEquals(200, http("PUT", device + "update/mobile", """{"oldPushToken":"t1","pushToken":"t2"}""").first)
        assertEquals(200, http("PATCH", device + "subscribe/mobile", """{"deviceToken":"t2","channels":["eilmeldung"]}""").first)
        assertEquals("[\"eilmeldung\"]", http("GET", device + "subscriptions/mobile?deviceToken=t2").second)
        assertEquals(404, http("GET", device + "subscriptions/mobile?deviceToken=t1").first)
    }

    @Test
    fun homepageAndRecommendationsFollowTheStoriesAndTheUser() = runBlocking {
        assertEquals(true, http("GET", "/news-portal.example/api4/homepage").second.startsWith("""{"type":"homepage","news":[{"type":"story","sophoraId":"wintereinbruch-103""""))
        val recommended = "/www.news-portal.example/app/atifos/recommendations/recommendations/"
        assertEquals(true, http("GET", recommended + "rheinbruecke-101.json").second.contains("wintereinbruch-103"))
        assertEquals(404, http("GET", recommended + "gibt-es-nicht.json").first)
        val perso = api("https://www.news-portal.example/app/atifos/perso/recommendations/", NewsStoryTeaserApi::class.java)
        assertEquals(listOf("Wintereinbruch im Süden"), perso.getNewsStoryTeasers("user-2").body()!!.map { it.title })
        assertEquals(404, perso.getNewsStoryTeasers("user-9").code())
        val channels = api("https://news-portal.example/api4/", VideoApi::class.java).getChannels().body()!!.channels
        assertEquals(listOf("Nachrichten 24", "Die Sendung am Abend"), channels.orEmpty().map { it?.title })
    }
}
