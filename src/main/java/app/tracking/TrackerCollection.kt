package app.tracking

import app.events4.EventListener

/** The app's trackers, in the order that they receive each event. */
class TrackerCollection(val trackers: List<EventListener>)
