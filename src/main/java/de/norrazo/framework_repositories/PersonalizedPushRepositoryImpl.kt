/*
 * Talks to a remote push service through a Retrofit client to register a device for personalized
 * pushes, deactivate it and update its token. Every call goes through getService, which builds the
 * Retrofit service once and caches it in the provider's instance map under the Live endpoint, so
 * later calls reuse it. Registration and deactivation turn network and HTTP failures into empty or
 * false results, while other exceptions, including coroutine cancellation, are rethrown.
 */
package de.norrazo.framework_repositories

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import de.norrazo.entities.PersonalizedPushRegister
import de.norrazo.entities.PersonalizedPushToken
import de.norrazo.framework_repositories.network.PersonalizedPushApi
import de.norrazo.framework_repositories.network.PersonalizedPushApiProvider
import de.norrazo.framework_repositories.network.models.RegisterPushBody
import de.norrazo.framework_repositories.network.models.responses.PersonalizedPushResponse
import de.norrazo.interactor.repositories.PersonalizedPushRepository
import java.io.IOException
import java.util.Date
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class PersonalizedPushRepositoryImpl(
    val personalizedPushApiProvider: PersonalizedPushApiProvider
) : PersonalizedPushRepository {

    fun getService(): PersonalizedPushApi {
        // getOrPut runs the builder only when no Live entry exists yet. The scalars converter
        // comes before Moshi, so plain string and primitive bodies are handled by it first. Dates
        // are read and written as RFC 3339 strings, and null is allowed.
        return personalizedPushApiProvider.instances.getOrPut(PersonalizedPushApi.Endpoint.Live) {
            Retrofit.Builder()
                .client(personalizedPushApiProvider.okHttpClientProvider.okHttpClient)
                .baseUrl("https://push-service.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(
                    MoshiConverterFactory.create(
                        Moshi.Builder()
                            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                            .build()
                    )
                )
                .build()
                .create(PersonalizedPushApi::class.java)
        }
    }

    override suspend fun registerPush(
        deviceUuid: String,
        personalizedPushRegister: PersonalizedPushRegister
    ): String {
        return try {
            val service = getService()
            val responseId = service.registerPush(
                deviceUuid,
                RegisterPushBody(
                    referenceId = personalizedPushRegister.referenceId,
                    token = personalizedPushRegister.token
                )
            ).let { response ->
                if (response.isSuccessful) {
                    response.body()?.id
                } else {
                    // The id may also be delivered in the error body
                    val moshi = Moshi.Builder().build()
                    // An error body can be read only once. Its JSON is parsed as the same response
                    // type, so an id can still be recovered when the status is a failure.
                    response.errorBody()?.string()?.let {
                        moshi.adapter(
                            PersonalizedPushResponse::class.java
                        ).fromJson(it)
                    }?.id
                }
            }
            // An empty string stands for no id, whether the body lacked one or the request failed.
            responseId ?: ""
        } catch (e: Exception) {
            if (e is HttpException ||
                e is IOException ||
                e is JsonDataException
            ) {
                e.printStackTrace()
                ""
            } else {
                throw e
            }
        }
    }

    override suspend fun deactivatePersonalizedPush(
        deviceUuid: String,
        referenceId: String,
        pushToken: String
    ): Boolean =
        try {
            // Any successful status or a 404 yields true; for example, a 500 returns false without
            // throwing.
            val response = getService().deactivatePersonalizedPush(
                deviceUuid,
                referenceId,
                pushToken
            )
            // A 404 response also counts as deactivated
            response.isSuccessful || response.raw().code == 404
        } catch (e: Exception) {
            if (e is HttpException ||
                e is IOException
            ) {
                false
            } else {
                throw e
            }
        }

    override suspend fun updatePushToken(
        deviceUuid: String,
        referenceId: String,
        tagToken: String,
        newToken: PersonalizedPushToken
    ): Boolean {
        val service = getService()
        // There is no try/catch here, so IO and HTTP exceptions reach the caller. The entity token
        // is copied into the network model that has the same simple name, which is why the class
        // is fully qualified.
        val response = service.updatePushToken(
            deviceUuid,
            referenceId,
            tagToken,
            de.norrazo.framework_repositories.network.models.PersonalizedPushToken(
                token = newToken.token
            )
        )
        return response.isSuccessful
    }
}
