package audio.model

import de.norrazo.functionality.common.entities.TrackingType

/** An item's tracking entry as the app keeps it: the tracking type that the API's tracking maps to. */
typealias TrackingPixel = TrackingType
