package app.tracking2

import de.norrazo.functionality.common.entities.TrackingType

/** A podcast episode's tracking entry: the tracking type that the API's tracking maps to. */
typealias TrackingReferrer = TrackingType
