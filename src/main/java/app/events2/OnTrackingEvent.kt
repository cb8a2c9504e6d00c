/*
 * Article event that wraps one analytics event to be tracked.
 */
package app.events2

import app.tracking2.AnalyticsEvent

data class OnTrackingEvent(
    val trackingEvent: AnalyticsEvent,
) : ArticleEvent
