package app.emotion2

/**
 * A position on the reaction slider, read as reaction coordinates.
 */
typealias SliderPosition = EmotionalReactionCoordinates
