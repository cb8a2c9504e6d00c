package de.norrazo.interactor.tracking

import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.entities.tracking.MediaTracking
import de.norrazo.entities.tracking.PIReferrer
import de.norrazo.entities.tracking.PageImpression

// TrackingHandler may be called by any thread, therefore it has to be implemented thread-safe!
interface TrackingHandler {

    /**
     * Use cases call these from background coroutines, several of which may run at once.
     */
    suspend fun track(impression: PageImpression, piReferrer: PIReferrer)
    suspend fun track(event: CustomEvent)
    suspend fun track(event: MediaTracking)
    /**
     * Not suspending, and called on its own coroutine for each handler.
     */
    fun enable(enabled: Boolean)

}
