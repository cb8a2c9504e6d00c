/*
 * Keeps an audio row's playing indicator in sync with its id-match stream, suspending for as long
 * as that stream is collected.
 */
package de.norrazo.feature_commute_playlist.binders

import de.norrazo.feature_commute_playlist.databinding.ItemCommutePlaylistAudioBinding
import de.norrazo.feature_commute_playlist.items.CommutePlaylistItem

internal suspend fun bindAudioPlaying(
    item: CommutePlaylistItem.CommutePlaylistAudioItem,
    binding: ItemCommutePlaylistAudioBinding,
) {
    item.isPlayingId.collect(AudioPlayingCollector(item, binding))
}
