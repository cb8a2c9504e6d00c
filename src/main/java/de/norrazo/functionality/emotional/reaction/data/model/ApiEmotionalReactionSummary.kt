/*
 * Holds the total reaction count and a list of per-point vote tallies, all nullable.
 */
package de.norrazo.functionality.emotional.reaction.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEmotionalReactionSummary(
    @Json(name = "totalReactionCount")
    val totalReactionCount: Long?,
    @Json(name = "detailedReactions")
    val detailedReactions: List<ApiDetailedReactions>?
) {

    /**
     * Each entry pairs an x and y reaction with its totalVotes count.
     */
    @JsonClass(generateAdapter = true)
    data class ApiDetailedReactions(
        @Json(name = "x-reaction")
        val xReaction: Int?,
        @Json(name = "y-reaction")
        val yReaction: Int?,
        @Json(name = "totalVotes")
        val totalVotes: Int?
    )
}
