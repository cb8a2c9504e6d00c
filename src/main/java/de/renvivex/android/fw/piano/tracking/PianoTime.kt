package de.renvivex.android.fw.piano.tracking

import java.util.Date

/**
 * A date as Piano's date properties take it: whole seconds since the epoch.
 */
fun Date.toPianoTime(): Long = time / 1000
