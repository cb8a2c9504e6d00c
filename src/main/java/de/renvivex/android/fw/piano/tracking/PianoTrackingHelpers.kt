package de.renvivex.android.fw.piano.tracking

import de.norrazo.entities.tracking.MediaTracking
import java.util.Date

/**
 * A date as Piano's date properties take it: whole seconds since the epoch.
 */
fun Date.toPianoTime(): Long = time / 1000

/**
 * Sends the av event for one player event (see [PianoTrackingHandlerTrack6]).
 */
internal fun PianoTrackingHandler.trackMedia(tracking: MediaTracking) = PianoTrackingHandlerTrack6(this, tracking)()
