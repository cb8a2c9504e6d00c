package app.tracking

/** The application component's entry point for the event trackers. */
interface EventTracker
