/*
 * A StoryAction wrapping exactly one non-null AnalyticsEvent.
 */
package app.home3

import app.tracking2.AnalyticsEvent

data class TrackEvent(
    val trackingEvent: AnalyticsEvent
) : StoryAction
