package app.settings5

/** The emotional reactions were reset. */
object ResetSuccess : EmotionalReactionsResetState
