package app.tracking

/** The application component's entry point for the analytics trackers. */
interface AnalyticsSink
