/*
 * Reaction block state: whether reacting is enabled, the stored reaction if any, and the optional
 * total count and share of similar reactions.
 */
package gallery

import app.emotion2.EmotionalReactionCoordinates

data class EmotionalReactionBlock(
    val isEnabled:Boolean,
    val savedReaction: EmotionalReactionCoordinates?,
    val totalReactionCount:Long?,
    val percentageOfSimilarReactions:Int?) : ArticleBlock {
    override fun toString(): String =
        "EmotionalReaction(isEnabled=$isEnabled, savedReaction=$savedReaction, " +
            "totalReactionCount=$totalReactionCount, percentageOfSimilarReactions=$percentageOfSimilarReactions)"
}
