package app.media2

/**
 * app.media2's TrackingType is the one in the functionality entities (AVPiano, Piano, Agf), which
 * the tracking mappers test its items against; TrackingType.kt here holds only Agf.
 */
typealias TrackingType = de.norrazo.functionality.common.entities.TrackingType
