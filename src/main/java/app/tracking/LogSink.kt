package app.tracking

/** The application component's entry point for the tracking log. */
interface LogSink
