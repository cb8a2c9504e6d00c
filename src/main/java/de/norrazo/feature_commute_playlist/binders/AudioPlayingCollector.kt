/*
 * Shows the animation only on the row whose audio is current, and plays or pauses it by the shared
 * playing state.
 */
package de.norrazo.feature_commute_playlist.binders

import android.view.View

import de.norrazo.feature_commute_playlist.databinding.ItemCommutePlaylistAudioBinding
import de.norrazo.feature_commute_playlist.items.CommutePlaylistItem

import kotlinx.coroutines.flow.FlowCollector

internal class AudioPlayingCollector(
    private val item: CommutePlaylistItem.CommutePlaylistAudioItem,
    private val binding: ItemCommutePlaylistAudioBinding
) : FlowCollector<Boolean> {

    override suspend fun emit(isCurrentlyPlaying: Boolean) {
        // The state is read once per emitted id, so a play or pause change with no new id does not
        // reach this row; null counts as paused.
        val isPlaying = item.isPlayingState.value ?: false

        binding.lottieAnimationViewCommutePlaylist.visibility = if (isCurrentlyPlaying) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Rows that are not current are only hidden, and their animation is not paused.
        if (isCurrentlyPlaying) {
            if (isPlaying) {
                binding.lottieAnimationViewCommutePlaylist.playAnimation()
            } else {
                binding.lottieAnimationViewCommutePlaylist.pauseAnimation()
            }
        }
    }
}
