package app.emotion3

import app.emotion2.EmotionalReactionCoordinates

/**
 * State of the reaction result sheet: loading, the counted reactions, or an error, each for the
 * selected coordinates.
 */
sealed interface ReactionState {
    val selectedCoordinates: EmotionalReactionCoordinates
}
