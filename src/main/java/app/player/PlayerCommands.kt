package app.player

import player.state.PlayerAction

/** Mutes the story player. */
data object MuteCommand : PlayerAction

/** Unmutes the story player. */
data object UnmuteCommand : PlayerAction

/** Stops playback and drops the loaded content. */
data object ReleaseCommand : PlayerAction

/** Plays the loaded content again from its start. */
data object ReplayCommand : PlayerAction

/** Stops playback and returns the player to its fresh state. */
data object ResetCommand : PlayerAction
