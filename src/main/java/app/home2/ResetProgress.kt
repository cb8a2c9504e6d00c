/*
 * Player action for which onEvent deletes the stored playback item, then resets the player.
 */
package app.home2

internal data class ResetProgress(val itemId: String) : PlayerAction
