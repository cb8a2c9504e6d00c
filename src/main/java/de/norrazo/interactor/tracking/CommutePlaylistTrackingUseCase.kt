/*
 * Adds nothing to the base use case; event and impression tracking work as inherited.
 */
package de.norrazo.interactor.tracking

class CommutePlaylistTrackingUseCase(
    trackingManager: TrackingManager
) : TrackingUseCase(trackingManager)
