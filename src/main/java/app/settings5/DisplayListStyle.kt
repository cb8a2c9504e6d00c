package app.settings5

/**
 * No reset of the emotional reactions has happened yet, or its result was shown: the value that
 * [StateViewModel.stateSource] starts with and returns to after a result.
 */
object DisplayListStyle : EmotionalReactionsResetState
