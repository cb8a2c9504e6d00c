package app.result

import app.config3.EmotionalReactionApi
import app.emotion2.EmotionalReactionCoordinates
import app.emotion2.EmotionalReactionDetails
import app.emotion2.EmotionalReactionSummary
import retrofit2.HttpException

/** Reads how the readers of an article reacted to it, from the reaction API. */
class ResultRepository(private val api: EmotionalReactionApi) {
    /**
     * The summary of the reactions to the article [contentId]: the total count and the votes for
     * each emotion. An error status, or a summary with a missing number, fails the load.
     */
    suspend fun getReactions(contentId: String, coordinates: EmotionalReactionCoordinates): EmotionalReactionSummary {
        val response = api.getReactionSummary(contentId)
        val summary = response.body()
        if (!response.isSuccessful || summary == null) throw HttpException(response)
        val total = checkNotNull(summary.totalReactionCount) { "totalReactionCount is null" }
        val reactions = summary.detailedReactions.orEmpty().map {
            EmotionalReactionDetails(
                checkNotNull(it.xReaction) { "xReaction is null" },
                checkNotNull(it.yReaction) { "yReaction is null" },
                checkNotNull(it.totalVotes) { "totalVotes is null" },
            )
        }
        return EmotionalReactionSummary(total, reactions)
    }
}
