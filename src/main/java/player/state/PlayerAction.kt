package player.state

/**
 * An action that the story player's view model handles (play, pause, resume, state updates).
 */
interface PlayerAction
