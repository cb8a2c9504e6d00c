/*
 * Fetches a 23degrees height value for a pixel and a server through Retrofit, and turns the
 * response body into a Degree23 result with defaults for missing fields.
 */
package de.norrazo.framework_repositories


import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter

import de.norrazo.entities.Degree23
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.general.toResult
import de.norrazo.framework_repositories.network.Degree23API
import de.norrazo.framework_repositories.network.Degree23ApiProvider
import de.norrazo.framework_repositories.network.models.responses.ApiUpdateResponse
import de.norrazo.interactor.repositories.Degree23Repository

import java.util.Date

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class Degree23RepositoryImpl(private val degree23ApiProvider: Degree23ApiProvider) : Degree23Repository {

    override suspend fun getHeight(pixel: String, server: Int): AppResult<Degree23> {
        // The API client is built anew for every request
        val degree23Api = Retrofit.Builder()
                .client(degree23ApiProvider.okHttpClientProvider.okHttpClient)
                .baseUrl("https://app.23degrees.io/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).add(ApiUpdateResponse.Adapter()).build()))
                .build()
                .create(Degree23API::class.java)

        val body = degree23Api.getHeight(pixel, server).body()
        // If body() is null, as Retrofit returns for unsuccessful responses, action and status
        // become empty strings and payload becomes null.
        return Degree23(body?.action ?: "", body?.status ?: "", body?.payload).toResult()
    }
}
