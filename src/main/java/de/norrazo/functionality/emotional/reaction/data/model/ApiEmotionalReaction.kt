/*
 * Holds a total reaction count plus x, y and percentage values, all nullable so that absent JSON
 * keys give null.
 */
package de.norrazo.functionality.emotional.reaction.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEmotionalReaction(
    @Json(name = "totalReactionCount")
    val totalReactionCount: Long?,
    @Json(name = "x-reaction")
    val xReaction: Int?,
    @Json(name = "y-reaction")
    val yReaction: Int?,
    @Json(name = "percentage")
    val percentage: Int?
)
