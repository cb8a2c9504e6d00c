/*
 * Keeps exactly one of the overlay's play and pause buttons visible to match the player state, and
 * does nothing when no overlay binding exists.
 */
package de.norrazo.feature_video_player.video.floatinglayout

import android.view.View

internal class PlayingStateHandler(
    private val manager: VideoViewManager
) : (Boolean) -> Unit {

    override fun invoke(isPlaying: Boolean) {
        with(manager) {
            pipViewBinding?.let {
                it.play.visibility = if (isPlaying) View.GONE else View.VISIBLE
                it.pause.visibility = if (isPlaying) View.VISIBLE else View.GONE
            }
        }
    }
}
