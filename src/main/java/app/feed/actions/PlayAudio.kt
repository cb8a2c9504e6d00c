/*
 * Player action asking for playback of the given audio progress item; toString labels it Play.
 */
package app.feed.actions

import app.audioprogress.AudioProgressItem

data class PlayAudio(
    val audioProgressItem: AudioProgressItem
) : PlayerAction {
    override fun toString(): String = "Play(audioProgressItem=$audioProgressItem)"
}
