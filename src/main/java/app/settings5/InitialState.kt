package app.settings5

/** The my-area settings state before the stored settings are read. */
object InitialState : PlaybackState2
