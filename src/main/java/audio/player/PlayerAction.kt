package audio.player

/**
 * A request to the audio player: play, play a playlist, seek, stop or resume.
 */
interface PlayerAction

/** Resume the paused item. */
data object Resume : PlayerAction
