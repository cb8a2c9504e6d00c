package app.audioprogress

/** Played to the end (AudioProgressFlowMapper lists only the items before it). */
fun PlaybackProgress.isCompleted(): Boolean = currentPosition >= totalDuration
