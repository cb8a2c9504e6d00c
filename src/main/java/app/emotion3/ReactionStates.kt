package app.emotion3

import app.emotion2.EmotionalReactionCoordinates
import app.emotion2.EmotionalReactionDetails
import app.emotion2.EmotionalReactionSummary
import result.DataState
import result.ReactionEmpty
import result.ReactionError
import result.ReactionUiState

/**
 * The result sheet's state for this load of the reaction summary, with [coordinates] selected:
 * loading until a summary comes, then its total and the votes of each emotion (in the order the
 * summary gives them), or the error when none came.
 */
fun ReactionUiState.toReactionState(coordinates: EmotionalReactionCoordinates): ReactionState = when (this) {
    is DataState<*> -> {
        val summary = data as EmotionalReactionSummary?
        when {
            summary != null -> {
                val reactions = LinkedHashMap<EmotionalReactionCoordinates, Int>()
                for (details in summary.detailedReactions as List<*>) {
                    details as EmotionalReactionDetails
                    reactions[EmotionalReactionCoordinates(details.x, details.y)] = details.totalVotes
                }
                ReactionDataState(coordinates, isLoading, summary.totalReactionCount, reactions, error)
            }
            error != null -> ReactionErrorState(coordinates, error!!)
            else -> ReactionLoadingState(coordinates)
        }
    }
    is ReactionError -> error?.let { ReactionErrorState(coordinates, it) } ?: ReactionLoadingState(coordinates)
    ReactionEmpty -> ReactionLoadingState(coordinates)
}
