/*
 * Turns the currently playing id stream into a Boolean stream that is true while the livestream is
 * current.
 */
package de.norrazo.feature_commute_playlist.binders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LivestreamFlow(
    private val flow: Flow<@JvmSuppressWildcards String>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(LivestreamFilterCollector(collector))
    }
}
