/*
 * Reads the sport feed from NewsServer through NewsApi on ServerApis' Retrofit, whose Moshi reads
 * an unknown teaser type as TeaserFallback.instance. The second test follows the parsed story's
 * detailLink with ArticleDetailApi. It then checks that an unknown article gives a 404 with no
 * body.
 */
package sn

import app.article.api.ArticleDetailApi
import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import kotlinx.coroutines.runBlocking
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import teaser.TeaserFallback

/** A news feed fetched from the stand-in server through the project's API interface and its teaser registry. */
class NewsApiFeedTest {
    private val server = ServerApis()

    @After
    fun stop() {
        server.stop()
    }

    private val retrofit = server.retrofit
    private val news = retrofit.create(NewsApi::class.java)

    @Test
    fun storiesAreReadAndATeaserOfUnknownTypeReadsAsTheFallback() = runBlocking {
        val teasers: List<Any> = news.getNewsByResort("sport", null).body()!!.news!!
        // The first teaser's type is unknown to the registry, so it reads as the shared fallback,
        // checked by identity.
        assertSame(TeaserFallback.instance, teasers[0])
        val story = teasers[1] as ApiTeaserType.ApiNewsStoryTeaser
        assertEquals("news-2003", story.externalId)
        assertEquals("Pokalsieg nach Elfmeterschießen", story.title)
        assertEquals("Fußball", story.topLine)
        // detailLink already holds the server's url, so it can be passed to getArticleDetail as it
        // stands.
        assertEquals(server.url + "/news-portal.example/api4/article/pokal-203.json", story.detailLink)
        // Only the story is an ApiTeaserType; the fallback is not.
        assertEquals(listOf(story), teasers.filterIsInstance<ApiTeaserType>())
    }

    @Test
    fun theStorysDetailLinkLoadsItsArticleAndAnUnknownArticleIsA404() = runBlocking {
        val details = retrofit.create(ArticleDetailApi::class.java)
        val story = news.getNewsByResort("sport", null).body()!!.news!!.filterIsInstance<ApiTeaserType.ApiNewsStoryTeaser>().single()
        assertEquals("Pokalsieg nach Elfmeterschießen", details.getArticleDetail(story.detailLink!!).body()!!.title)

        val missing = details.getArticleDetail(server.url + "/news-portal.example/api4/article/abgesagt-999.json")
        // Retrofit returns the response here instead of throwing, so the status comes from code()
        // and body() is null.
        assertEquals(404, missing.code())
        assertNull(missing.body())
    }
}
