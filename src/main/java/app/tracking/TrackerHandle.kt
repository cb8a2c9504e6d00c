package app.tracking

import app.events4.EventListener
import app.tracking2.AnalyticsEvent

/** Hands each tracked event to every tracker of the collection. */
class TrackerHandle(private val collection: TrackerCollection) {

    fun track(event: AnalyticsEvent) {
        collection.trackers.forEach { tracker: EventListener -> tracker.onEvent(event) }
    }
}
