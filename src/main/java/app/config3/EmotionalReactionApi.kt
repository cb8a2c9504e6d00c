/*
 * Retrofit endpoints for article emotional reactions: posting one, reading one user's reaction,
 * reading an article summary, and deleting one or all. Calls that change data send the
 * x-auth-token header, while both reads go without it. Each call returns a Response, so HTTP error
 * statuses reach callers through it rather than as exceptions.
 */
package app.config3

import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReaction
import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReactionRequestBody
import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReactionSummary
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface EmotionalReactionApi {
    @POST("reaction")
    suspend fun postReaction(
        @Header("x-auth-token") apiKey: String,
        @Body emotionalReactionRequestBody: ApiEmotionalReactionRequestBody,
    ): Response<Unit>

    /**
     * Scoped by the user id alone, with no article id parameter.
     */
    @DELETE("reaction/all")
    suspend fun deleteAllReactions(
        @Header("x-auth-token") apiKey: String,
        @Query("userId") pseudoUserId: String,
    ): Response<Unit>

    @GET("reaction")
    suspend fun getReaction(
        @Query("articleId") externalId: String,
        @Query("userId") pseudoUserId: String,
    ): Response<ApiEmotionalReaction>

    /**
     * Keyed by article id only, with no user id, unlike getReaction.
     */
    @GET("reaction/summary")
    suspend fun getReactionSummary(
        @Query("articleId") externalId: String,
    ): Response<ApiEmotionalReactionSummary>

    @DELETE("reaction")
    suspend fun deleteReaction(
        @Header("x-auth-token") apiKey: String,
        @Query("articleId") externalId: String,
        @Query("userId") pseudoUserId: String,
    ): Response<Unit>
}
