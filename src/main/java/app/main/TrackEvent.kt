/*
 * Push action wrapping one AnalyticsEvent; equality compares that event.
 */
package app.main

import app.tracking2.AnalyticsEvent

data class TrackEvent(
    val data: AnalyticsEvent
) : PushAction
