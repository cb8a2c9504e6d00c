/*
 * Represents a load in progress; only the selected coordinates are known.
 */
package app.emotion3

import app.emotion2.EmotionalReactionCoordinates

data class ReactionLoadingState(
    override val selectedCoordinates: EmotionalReactionCoordinates,
) : ReactionState {
    override fun toString(): String = "Loading(selectedCoordinates=$selectedCoordinates)"
}
