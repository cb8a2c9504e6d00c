/*
 * Builds the TSRestApi2 client for whichever environment the settings select and keeps one
 * instance per endpoint. Every read of api picks the endpoint again, then reuses or creates the
 * matching client. All instances share the OkHttp client and the same converter setup.
 */
package de.norrazo.framework_repositories.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import de.norrazo.feature_common.providers.OkHttpClientProvider
import de.norrazo.framework_repositories.network.models.responses.ApiUpdateResponse
import de.norrazo.interactor.SettingsUseCase
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class TSRestApi2Provider(private val settingsUseCase: SettingsUseCase, private val okHttpClientProvider: OkHttpClientProvider) {

    private val instances: ConcurrentHashMap<TSRestApi2.Endpoint, TSRestApi2> = ConcurrentHashMap()

    /**
     * The endpoint is picked again on every access, so a caller that keeps the returned instance
     * will not follow later environment changes.
     */
    val api: TSRestApi2 get() {

        val endpoint: TSRestApi2.Endpoint = when (settingsUseCase.selectedEnvironment.value) {
            "DEV" -> {
                val customBaseUrl = settingsUseCase.devBaseUrl.value
                // A missing or empty custom URL falls back to Live; any environment other than DEV
                // or QA also gets Live.
                if (customBaseUrl.isNullOrEmpty()) TSRestApi2.Endpoint.Live else TSRestApi2.Endpoint.Custom(customBaseUrl)
            }

            "QA" -> {
                val customBaseUrl = settingsUseCase.qaBaseUrl.value
                if (customBaseUrl.isNullOrEmpty()) TSRestApi2.Endpoint.Live else TSRestApi2.Endpoint.Custom(customBaseUrl)
            }

            else -> {
                TSRestApi2.Endpoint.Live
            }
        }
        // getOrPut may run the builder twice under concurrent first access, but only the first
        // stored instance is kept and returned.
        return instances.getOrPut(endpoint) {
            // Retrofit rejects a base URL whose path does not end in "/", so a custom URL must
            // keep that slash.
            val retrofit: Retrofit = Retrofit
                .Builder()
                .client(okHttpClientProvider.okHttpClient)
                .baseUrl(endpoint.baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().apply {
                    // nullSafe lets a JSON null become a null Date instead of failing.
                    add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                    add(ApiUpdateResponse.Adapter())
                }.build()))
                .build()

            retrofit.create(TSRestApi2::class.java)
        }
    }
}
