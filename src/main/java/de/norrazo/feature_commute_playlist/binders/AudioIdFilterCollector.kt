/*
 * Maps each emitted audio id to whether it equals this item's id, and forwards true or false
 * downstream.
 */
package de.norrazo.feature_commute_playlist.binders

import de.norrazo.entities.commuteplaylist.CommutePlaylistAudioInfo

import kotlinx.coroutines.flow.FlowCollector

internal class AudioIdFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val info: CommutePlaylistAudioInfo
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        collector.emit(value == info.id)
    }
}
