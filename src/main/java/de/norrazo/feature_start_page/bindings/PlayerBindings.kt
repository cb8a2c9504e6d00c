@file:JvmName("PlayerBindings")

package de.norrazo.feature_start_page.bindings

import android.view.TextureView

import de.norrazo.feature_start_page.player.ExoStoryPlayer
import de.norrazo.interactor.storyplayer.StoryPlayer

import java.lang.ref.WeakReference

/**
 * Binds the story player of view_story_player to its texture view: an ExoPlayer-backed story
 * draws its video there once it is prepared. Other players have no video to show.
 */
fun bindPlayerToPlayerView(view: TextureView, player: StoryPlayer?) {
    (player as? ExoStoryPlayer)?.view = WeakReference(view)
}
