package app.net

import app.dalrero.DomainWhitelistApi
import app.process.WhitelistedDomainsLoader
import holders.SourceHolder
import java.io.File
import kotlinx.coroutines.runBlocking
import model.ExternalLink
import model.InternalLink
import model.WhitelistedLink
import network.api.ApiHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.NewsServer

/**
 * The web view's links, through the link resolver that the component builds over the allow-list
 * that the stand-in server serves: a link on an allowed domain (or a subdomain of one) stays in the
 * app, any other goes out through the warning, and the app's own JSON addresses open in the app.
 */
class LinkResolverTest {
    private val server = NewsServer(File("stubs/server/data")).start()

    @After
    fun stop() {
        System.clearProperty(ApiHosts.PROPERTY)
        server.stop()
    }

    @Test
    fun keepsAllowedLinksAndWarnsOfTheRest() = runBlocking {
        System.setProperty(ApiHosts.PROPERTY, server.url)
        val api = Retrofit.Builder()
            .baseUrl(ApiHosts.baseUrl("https://news-portal.example/api4/"))
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(DomainWhitelistApi::class.java)
        val loader = WhitelistedDomainsLoader(api)
        loader.fetchWhitelistedDomains()
        val links = ServiceHolder(SourceHolder(loader))

        assertEquals(WhitelistedLink("https://news-portal.example/inland/rheinbruecke-101.html"),
            links.resolveLink("https://news-portal.example/inland/rheinbruecke-101.html"))
        assertEquals(WhitelistedLink("https://live.app.23degrees.io/chart"), links.resolveLink("https://live.app.23degrees.io/chart"))
        assertEquals(ExternalLink("https://elsewhere.example/story"), links.resolveLink("https://elsewhere.example/story"))
        assertEquals(ExternalLink("https://xnews-portal.example/"), links.resolveLink("https://xnews-portal.example/"))
        assertEquals(InternalLink("https://news.example/api4/article/hafen-105.json"),
            links.resolveLink("https://news.example/api2u/article/hafen-105.json"))
    }
}
