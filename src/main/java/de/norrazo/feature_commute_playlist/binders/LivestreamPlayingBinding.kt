/*
 * Keeps the livestream row's animation and labels in sync with whether the livestream is current,
 * suspending while that stream is collected.
 */
package de.norrazo.feature_commute_playlist.binders

import de.norrazo.feature_commute_playlist.databinding.ItemCommutePlaylistLivestreamBinding
import de.norrazo.feature_commute_playlist.items.CommutePlaylistItem

internal suspend fun bindLivestreamPlaying(
    item: CommutePlaylistItem.LivestreamItem,
    binding: ItemCommutePlaylistLivestreamBinding,
) {
    item.isPlayingId.collect(LivestreamPlayingCollector(item, binding))
}
