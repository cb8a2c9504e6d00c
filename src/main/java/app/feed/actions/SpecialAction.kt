package app.feed.actions

/** A feed event that carries an audio action for the player. */
data class SpecialAction(val content: PlayerAction) : ContentAction
