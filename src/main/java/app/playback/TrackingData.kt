package app.playback

import de.norrazo.functionality.common.entities.TrackingType

/** The tracking entries of a video or episode, under the name that the link targets import. */
typealias TrackingData = TrackingType
