package app.settings5

/**
 * The result of resetting the emotional reactions that the my-area screen shows: a success, or
 * [EmotionalReactionsResetError] with its reason.
 */
interface EmotionalReactionsResetState
