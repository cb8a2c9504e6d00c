/*
 * Base of the tracking use cases. Each track call returns at once and launches a coroutine on the
 * IO dispatcher. That coroutine hands the event or impression to every handler of the manager in
 * turn.
 */
package de.norrazo.interactor.tracking

import de.norrazo.entities.tracking.CustomEvent
import de.norrazo.entities.tracking.PIReferrer
import de.norrazo.entities.tracking.PageImpression
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class TrackingUseCase(
    val trackingManager: TrackingManager
) : CoroutineScope {

    /**
     * The context has no Job, so launched coroutines are not tied together or cancelled as a
     * group.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO

    fun track(event: CustomEvent) {
        // Handlers run one after another in a single coroutine. A slow handler delays the rest,
        // and an exception stops the remaining handlers for that event.
        launch {
            trackingManager.trackingHandlers.forEach {
                it.track(event = event)
            }
        }
    }

    fun track(impression: PageImpression, referrer: PIReferrer) {
        launch {
            trackingManager.trackingHandlers.forEach {
                it.track(impression = impression, piReferrer = referrer)
            }
        }
    }

}
