/*
 * Shared log tag for tracker messages, taken from PianoTracker's class name.
 */
package app.tracking.piano

object TrackingLog {
    val TAG: String? = PianoTracker::class.simpleName
}
