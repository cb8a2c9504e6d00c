package player.state

/**
 * The story player's playback state, set from the player's state changes: idle, buffering,
 * playing, paused at a position, or ended. PlaybackState2 holds the states of a ready player.
 */
interface PlaybackState3 {
    typealias Idle = EmptyState
    typealias Playing = StartingState
}

/** The player is idle: nothing prepared. */
data object EmptyState : PlaybackState3

/** The player is buffering. */
data object BufferingState : PlaybackState3

/** The player is ready and playing. */
data object StartingState : PlaybackState2

/** The player has ended playback. */
data object StoppedState : PlaybackState3
