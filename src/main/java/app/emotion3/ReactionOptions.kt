package app.emotion3

// Options of the emotional reaction settings menu.

object ReactionPositive

object ReactionNeutral

object ReactionNegative

object Comments
