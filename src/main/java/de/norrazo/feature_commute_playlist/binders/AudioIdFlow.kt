/*
 * Turns the shared stream of currently playing ids into a Boolean stream that is true while this
 * audio's id is current.
 */
package de.norrazo.feature_commute_playlist.binders

import de.norrazo.entities.commuteplaylist.CommutePlaylistAudioInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AudioIdFlow(
    private val flow: Flow<@JvmSuppressWildcards String>,
    private val info: CommutePlaylistAudioInfo
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection collects the upstream flow again.
        flow.collect(AudioIdFilterCollector(collector, info))
    }
}
