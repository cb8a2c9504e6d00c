/*
 * Retrofit interface for personalized push: it registers a device for an app, updates its token or
 * deactivates it. The update and deactivate calls address a registration through the registerId
 * and referenceId path segments.
 */
package de.norrazo.framework_repositories.network

import de.norrazo.framework_repositories.network.models.PersonalizedPushToken
import de.norrazo.framework_repositories.network.models.RegisterPushBody
import de.norrazo.framework_repositories.network.models.responses.PersonalizedPushResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface PersonalizedPushApi {

    /**
     * Endpoint is the key of the provider's API instance map, and Live is its only case.
     */
    sealed class Endpoint {
        object Live : Endpoint()
    }

    @POST("/api/v1/push/app/{appId}/register")
    suspend fun registerPush(
        @Path("appId") appId: String,
        @Body body: RegisterPushBody
    ): Response<PersonalizedPushResponse>

    @DELETE("/api/v1/push/app/{appId}/register/{registerId}/reference/{referenceId}")
    suspend fun deactivatePersonalizedPush(
        @Path("appId") appId: String,
        @Path("registerId") registerId: String,
        @Path("referenceId") referenceId: String,
    ): Response<Unit>

    /**
     * Sends the new token as the request body and returns the server's Boolean reply.
     */
    @PUT("/api/v1/push/app/{appId}/register/{registerId}/reference/{referenceId}")
    suspend fun updatePushToken(
        @Path("appId") appId: String,
        @Path("registerId") registerId: String,
        @Path("referenceId") referenceId: String,
        @Body token: PersonalizedPushToken
    ): Response<Boolean>

}
