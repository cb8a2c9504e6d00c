package app.home2

/** A played item's tracking entry: the app's tracking type, as for podcast episodes (TrackingPixel). */
typealias TrackingEvent = de.norrazo.functionality.common.entities.TrackingType
