package app.tracking2

import de.norrazo.functionality.common.entities.TrackingType

/**
 * An audio header item's tracking entry: the tracking type that the API's tracking maps to (the
 * type argument that the callers give is not used).
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias TrackingSession<T> = TrackingType
