/*
 * Adds nothing to the base use case; event and impression tracking work as inherited.
 */
package de.norrazo.interactor.tracking

class PushTrackingUseCase(
    trackingManager: TrackingManager,
) : TrackingUseCase(trackingManager)
