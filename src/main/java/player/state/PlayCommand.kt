package player.state

/**
 * Starts playback of the loaded content.
 */
data object PlayCommand : PlayerAction
