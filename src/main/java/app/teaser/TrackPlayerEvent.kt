package app.teaser

import app.tracking2.AnalyticsEvent

/** Player event carrying a tracking event to be sent. */
data class TrackPlayerEvent(val trackingEvent: AnalyticsEvent) : VerticalVideosPlayerEvent
