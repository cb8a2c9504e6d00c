/*
 * Points ApiHosts at a NewsServer through ApiHosts.PROPERTY, builds the Retrofit
 * DomainWhitelistApi on ApiHosts.baseUrl, and checks the domains that WhitelistedDomainsLoader
 * publishes after each fetch. One loader first fetches from the served stub data, then from a
 * fresh server on an empty directory, so the second fetch must replace the first list.
 */
package app.process

import app.dalrero.DomainWhitelistApi
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import network.api.ApiHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.NewsServer

/**
 * Fetches the whitelisted domains from the stand-in server that [ApiHosts] points the client at;
 * a server without the list answers 404.
 */
class WhitelistedDomainsLoaderTest {
    private var server: NewsServer? = null

    @After
    fun stop() {
        // System properties are JVM-wide, so clearing this one keeps the server URL out of later
        // tests.
        System.clearProperty(ApiHosts.PROPERTY)
        server?.stop()
    }

    private fun serve(data: File) {
        server?.stop()
        server = NewsServer(data).start()
        System.setProperty(ApiHosts.PROPERTY, server!!.url)
    }

    private fun loader(): WhitelistedDomainsLoader {
        val api = Retrofit.Builder()
            .baseUrl(ApiHosts.baseUrl("https://news-portal.example/api4/"))
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(DomainWhitelistApi::class.java)
        return WhitelistedDomainsLoader(api)
    }

    @Test
    fun fetchesTheDomainsAndPublishesAnEmptyListOnAnErrorStatus() = runBlocking {
        serve(File("stubs/server/data"))
        val loader = loader()
        loader.fetchWhitelistedDomains()
        assertEquals(listOf("news-portal.example", "www.norrazo.de", "app.23degrees.io"), loader.domains.value!!.domains)

        // The empty directory has no list, and the loader then publishes an empty list instead of
        // keeping the three domains.
        serve(Files.createTempDirectory("empty").toFile())
        loader.fetchWhitelistedDomains()
        assertEquals(emptyList<String>(), loader.domains.value!!.domains)
    }
}
