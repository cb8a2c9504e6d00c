/*
 * Implements the static page repository over Retrofit, wrapping each call in asTsResult and
 * converting with toAppResult so callers get an AppResult instead of raw Retrofit responses. Page
 * content is fetched by one of three service calls chosen from the requested StaticPage, and its
 * body is mapped with toStaticPageData. The update check turns a non-successful HTTP reply into a
 * successful true answer. The Retrofit service is built on first access and cached in the
 * provider's shared instance map.
 */
package de.norrazo.feature.staticpages.data

import com.squareup.moshi.Moshi
import de.norrazo.entities.StaticPageData
import de.norrazo.entities.enums.StaticPage
import de.norrazo.entities.general.AppResult
import de.norrazo.framework_repositories.asTsResult
import de.norrazo.interactor.repositories.StaticPageRepository
import okhttp3.Protocol
import okhttp3.Request
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class NetworkStaticPageRepository(
    private val apiProvider: TSStaticPageApi2Provider
) : StaticPageRepository {

    override suspend fun getStaticPageData(page: StaticPage): AppResult<StaticPageData> {
        return asTsResult {
            // The when is used as a value, so it must cover every StaticPage; adding an enum value
            // forces a new branch here.
            when (page) {
                StaticPage.CONTACT -> service.getContact()
                StaticPage.PRIVACY -> service.getPrivacy()
                StaticPage.IMPRINT -> service.getImprint()
            }
        }.toAppResult { it.toStaticPageData() }
    }

    override suspend fun wasChanged(url: String): AppResult<Boolean> {
        return asTsResult {
            service.wasChanged(url).let {
                // A failed update check is reported as a change
                if (!it.isSuccessful) {
                    // Builds a 200 response carrying true so asTsResult treats it as a success;
                    // the localhost request exists only because the OkHttp builder requires a
                    // request.
                    Response.success(
                        true,
                        okhttp3.Response.Builder()
                            .code(200)
                            .message("OK")
                            .protocol(Protocol.HTTP_1_1)
                            .request(Request.Builder().url("http://localhost/").build())
                            .build()
                    )
                } else {
                    it
                }
            }
        }.toAppResult { it }
    }

    /**
     * Evaluated on every access, but getOrPut builds and stores a service only when the provider's
     * map has none for the current endpoint key. Scalars is registered before Moshi, so plain
     * string bodies are converted by it rather than parsed as JSON.
     */
    private val service: TSStaticPageApi2
        get() = apiProvider.instances.getOrPut(apiProvider.endpoint) {
            Retrofit.Builder()
                .client(apiProvider.okHttpClient)
                .baseUrl("https://www.norrazo.de/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
                .build()
                .create(TSStaticPageApi2::class.java)
        }
}
