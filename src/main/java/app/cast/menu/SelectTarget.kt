/*
 * Player message naming the chosen cast target, decoded in handleCommand.
 */
package app.cast.menu

import app.player.PlayerMessage
import kotlinx.serialization.Serializable

@Serializable data class SelectTarget(val target: CastTarget) : PlayerMessage()
