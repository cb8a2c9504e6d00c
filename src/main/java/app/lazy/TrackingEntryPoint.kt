package app.lazy

import app.tracking.TrackerCollection

/**
 * The application component as the entry point of the startup's tracking: AppComponent implements
 * it, and the tracking initializer asks it for the app's trackers, which start when they are built.
 */
interface TrackingEntryPoint {
    fun appLaunchTracker(): TrackerCollection
}
