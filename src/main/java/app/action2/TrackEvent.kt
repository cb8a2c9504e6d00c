/*
 * Action wrapping exactly one analytics event to be tracked.
 */
package app.action2

import app.tracking2.AnalyticsEvent

data class TrackEvent(
    val trackingEvent: AnalyticsEvent
) : Action
