package app.settings5

/** The state of the my-area settings screen: [MyAreaData] once the stored settings are read. */
interface PlaybackState2
