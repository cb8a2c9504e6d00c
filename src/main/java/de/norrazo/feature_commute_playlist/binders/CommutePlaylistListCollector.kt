/*
 * Rebuilds the adapter's list each time a new list of audio infos arrives, and stops the
 * pull-to-refresh spinner. Each audio item and the livestream item get their own Boolean wrapper
 * over the same currently playing id flow. They all share one playing-state LiveData, so the row
 * binders can tell which row is current and whether it plays.
 */
package de.norrazo.feature_commute_playlist.binders

import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.norrazo.entities.commuteplaylist.CommutePlaylistAudioInfo
import de.norrazo.feature_commute_playlist.items.CommutePlaylistItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommutePlaylistListCollector(
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val adapter: CommutePlaylistAdapter,
    private val currentlyPlayingAudioId: Flow<@JvmSuppressWildcards String>,
    private val currentlyPlayingAudioState: LiveData<Boolean>
) : FlowCollector<List<CommutePlaylistAudioInfo>> {

    override suspend fun emit(audioInfos: List<CommutePlaylistAudioInfo>) {
        // Cleared on every emission; an empty list still yields the two trailing items.
        swipeRefreshLayout.isRefreshing = false

        // Built again on each emission, so the livestream item gets a new wrapper each time.
        val trailingItems = listOf(CommutePlaylistItem.PlayAllButtonItem)
            .plus(
                listOf(
                    CommutePlaylistItem.LivestreamItem(
                        LivestreamFlow(currentlyPlayingAudioId),
                        currentlyPlayingAudioState
                    )
                )
            )

        // Audio items come first, followed by the play-all button and the livestream item
        adapter.submitList(
            audioInfos.map {
                CommutePlaylistItem.CommutePlaylistAudioItem(
                    it,
                    currentlyPlayingAudioState,
                    AudioIdFlow(currentlyPlayingAudioId, it)
                )
            }
                .plus(trailingItems)
        )
    }
}
