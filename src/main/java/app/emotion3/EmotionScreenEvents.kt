package app.emotion3

/**
 * An event of the emotion selector, such as [EmotionSelected].
 */
interface EmotionSelectorEvent

/**
 * An event of the reaction result sheet.
 */
sealed interface EmotionResultScreenEvent {
    /** Loads the reactions again after an error. */
    object Retry : EmotionResultScreenEvent
}
