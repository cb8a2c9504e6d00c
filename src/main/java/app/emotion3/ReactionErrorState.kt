/*
 * Represents a failed load with no data, carrying the shown coordinates and the reason; toString
 * uses the label Error.
 */
package app.emotion3

import app.emotion2.EmotionalReactionCoordinates
import app.errors.ErrorReason

data class ReactionErrorState(
    override val selectedCoordinates: EmotionalReactionCoordinates,
    val reason: ErrorReason,
) : ReactionState {
    override fun toString(): String =
        "Error(selectedCoordinates=$selectedCoordinates, errorReason=$reason)"
}
