package app.tracking2

/** Player event: the stream has ended; the Nielsen session is closed. */
data object End : PlayerEvent
