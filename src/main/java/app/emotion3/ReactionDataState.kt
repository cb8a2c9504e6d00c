/*
 * Holds loaded reactions with their counts per coordinate in insertion order, the overall total,
 * whether a refresh is running, and an optional error reported alongside the data.
 */
package app.emotion3

import app.emotion2.EmotionalReactionCoordinates
import app.errors.ErrorReason

data class ReactionDataState(
    override val selectedCoordinates: EmotionalReactionCoordinates,
    val isRefreshing: Boolean,
    val totalReactionCount: Long,
    val reactions: LinkedHashMap<EmotionalReactionCoordinates, Int>,
    val errorReason: ErrorReason?,
) : ReactionState {
    /**
     * Uses the short label Data, in the same form as the Loading and Error states.
     */
    override fun toString(): String =
        "Data(selectedCoordinates=$selectedCoordinates, isRefreshing=$isRefreshing, " +
            "totalReactionCount=$totalReactionCount, reactions=$reactions, errorReason=$errorReason)"
}
