package link

import de.norrazo.functionality.tracking.entities.TrackingEventReferrer

/** A link that opened the app (from a push, a widget or the web) and where it came from. */
data class LinkTarget(
    val url: String,
    val referrer: TrackingEventReferrer,
)
