/*
 * Updates the livestream row on each Boolean. It first resets the row to the not-playing look. If
 * the livestream is current, it then shows the animation and the live label, and plays or pauses
 * by the shared playing state.
 */
package de.norrazo.feature_commute_playlist.binders

import android.view.View

import de.norrazo.feature_commute_playlist.databinding.ItemCommutePlaylistLivestreamBinding
import de.norrazo.feature_commute_playlist.items.CommutePlaylistItem

import kotlinx.coroutines.flow.FlowCollector

internal class LivestreamPlayingCollector(
    private val item: CommutePlaylistItem.LivestreamItem,
    private val binding: ItemCommutePlaylistLivestreamBinding
) : FlowCollector<Boolean> {

    override suspend fun emit(isCurrentlyPlaying: Boolean) {
        val isPlaying = item.isPlayingState.value
        // Because the reset comes first, a false value leaves the animation invisible but still
        // taking up its space, paused at progress 0, with the not-playing label shown.
        binding.lottieAnimationViewCommutePlaylist.visibility = View.INVISIBLE
        binding.lottieAnimationViewCommutePlaylist.pauseAnimation()
        binding.lottieAnimationViewCommutePlaylist.progress = 0f
        binding.liveText.visibility = View.GONE
        binding.notPlaying.visibility = View.VISIBLE

        if (isCurrentlyPlaying) {
            binding.lottieAnimationViewCommutePlaylist.visibility = View.VISIBLE
            binding.liveText.visibility = View.VISIBLE
            binding.notPlaying.visibility = View.GONE

            // A null state counts as paused.
            if (isPlaying == true) {
                binding.lottieAnimationViewCommutePlaylist.playAnimation()
            } else {
                binding.lottieAnimationViewCommutePlaylist.pauseAnimation()
            }
        }
    }
}
