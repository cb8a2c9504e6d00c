/*
 * Forwards true when the current id is the literal "livestream", and false for any other id.
 */
package de.norrazo.feature_commute_playlist.binders

import kotlinx.coroutines.flow.FlowCollector

internal class LivestreamFilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        collector.emit(value == "livestream")
    }
}
