/*
 * Models the rows of a commute playlist as a closed set of kinds: audio entries, one play-all
 * button and one livestream entry. Each kind answers the two diff questions: areItemsTheSame
 * decides whether two rows are the same row, and areContentsTheSame, shared here, decides whether
 * that row needs redrawing using data-class equality over every constructor property.
 */
package de.norrazo.feature_commute_playlist.items

import androidx.lifecycle.LiveData

import de.norrazo.entities.commuteplaylist.CommutePlaylistAudioInfo
import de.norrazo.entities.general.Diffable

import kotlinx.coroutines.flow.Flow

sealed class CommutePlaylistItem: Diffable<CommutePlaylistItem> {
    override fun areContentsTheSame(other: CommutePlaylistItem) = this == other

    data class CommutePlaylistAudioItem(
            val commutePlaylistAudioInfo: CommutePlaylistAudioInfo,
            val isPlayingState: LiveData<Boolean>,
            val isPlayingId: Flow<Boolean>) : CommutePlaylistItem() {

        /**
         * Audio rows match by the audio info id alone, so an entry whose other fields change stays
         * the same row and is only redrawn.
         */
        override fun areItemsTheSame(other: CommutePlaylistItem) =
                (other is CommutePlaylistAudioItem) && commutePlaylistAudioInfo.id == other.commutePlaylistAudioInfo.id
    }

    object PlayAllButtonItem: CommutePlaylistItem() {
        /**
         * As a singleton, the button row only matches itself.
         */
        override fun areItemsTheSame(other: CommutePlaylistItem) = other is PlayAllButtonItem
    }

    data class LivestreamItem(
            val isPlayingId: Flow<Boolean>,
            val isPlayingState: LiveData<Boolean>
    ): CommutePlaylistItem() {
        override fun areItemsTheSame(other: CommutePlaylistItem) = other is LivestreamItem
    }
}
