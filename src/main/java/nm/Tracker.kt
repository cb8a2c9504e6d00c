package nm

/** Tracks the screens of the emotion selector; the selector session hands it on as it is. */
interface Tracker
