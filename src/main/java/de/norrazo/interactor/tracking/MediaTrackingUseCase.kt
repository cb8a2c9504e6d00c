/*
 * Sends media events to every tracking handler from a coroutine on the base scope. An event equal
 * to the one sent just before it is dropped. Video seeks become events only when seek tracking
 * data exists.
 */
package de.norrazo.interactor.tracking

import de.norrazo.entities.tracking.MediaTracking
import de.norrazo.entities.video.VideoData
import kotlinx.coroutines.launch

class MediaTrackingUseCase(
    trackingManager: TrackingManager
) : TrackingUseCase(trackingManager) {

    var lastEvent: MediaTracking? = null

    @Synchronized
    fun trackMedia(event: MediaTracking) {
        // Equality comes from MediaTracking's equals. @Synchronized holds this check and the
        // assignment below in one lock, so two threads cannot both pass it with the same event.
        if (lastEvent == event) return

        launch {
            trackingManager.trackingHandlers.forEach {
                it.track(event)
            }
        }

        lastEvent = event
    }

    fun trackVideoSeek(
        data: VideoData?,
        wasPlaying: Boolean?,
        from: Long,
        to: Long
    ) {

        // A null data or null videoTrackingData sends nothing.
        data?.videoTrackingData?.let { trackingData ->
            val event = MediaTracking.VideoSeek(
                trackingData,
                wasPlaying,
                from,
                to
            )
            trackMedia(event)
        }

    }

}
