/*
 * Gives use cases the set of handlers they dispatch to, plus an init hook.
 */
package de.norrazo.interactor.tracking

interface TrackingManager {

    val trackingHandlers: Set<TrackingHandler>

    fun init()
}
