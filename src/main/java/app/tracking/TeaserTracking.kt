package app.tracking

import de.norrazo.functionality.common.entities.TrackingType

/** The tracking entries of a teaser, under the name that the teaser actions import. */
typealias TeaserTracking = TrackingType
