package app.cast.menu

import app.jsbridge.PlayerState

/**
 * The media element factories that the player offers the web player, by element type.
 */
class MediaElementFactories(private val entries: List<Pair<String, PlayerState>>) {
    fun build(): Map<String, PlayerState> = entries.toMap()
}
