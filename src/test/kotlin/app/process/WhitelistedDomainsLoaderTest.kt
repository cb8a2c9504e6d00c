package app.process

import app.dalrero.DomainWhitelistApi
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import network.api.ApiHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Fetches the whitelisted domains from a server on this machine that [ApiHosts] points the client
 * at; the server answers by path, and a path it doesn't know gets 404.
 */
class WhitelistedDomainsLoaderTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val domainsByPath = mutableMapOf<String, String>()

    @Before
    fun start() {
        server.createContext("/") { exchange ->
            val body = domainsByPath[exchange.requestURI.path]
            val bytes = body?.let { """{"domains":{"oerrDomains":[$it]}}""".toByteArray() }
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
            bytes?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        System.setProperty(ApiHosts.PROPERTY, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        System.clearProperty(ApiHosts.PROPERTY)
        server.stop(0)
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
        domainsByPath["/news.example/json/oerr-domains"] = "\"a.example\",\"b.example\""
        val loader = loader()
        loader.fetchWhitelistedDomains()
        assertEquals(listOf("a.example", "b.example"), loader.domains.value!!.domains)

        domainsByPath.clear()
        loader.fetchWhitelistedDomains()
        assertEquals(emptyList<String>(), loader.domains.value!!.domains)
    }
}
