package app.tracking2

/** Player event: playback stopped; the Nielsen SDK may report itself killed. */
data object Stop : PlayerEvent
