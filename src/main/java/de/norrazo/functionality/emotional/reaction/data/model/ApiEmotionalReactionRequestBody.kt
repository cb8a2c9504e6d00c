/*
 * Request body for a reaction, with article id, user id and x and y values. No field is nullable.
 */
package de.norrazo.functionality.emotional.reaction.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEmotionalReactionRequestBody(
    @Json(name = "articleId")
    val articleId: String,
    @Json(name = "userId")
    val userId: String,
    @Json(name = "x-reaction")
    val x: Int,
    @Json(name = "y-reaction")
    val y: Int
)
