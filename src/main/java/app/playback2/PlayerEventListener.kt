package app.playback2

/**
 * Receives the web player's events that the bridge does not handle itself.
 */
interface PlayerEventListener {
    fun onEvent(event: EldeRioEvent) {}

    /** The payload of an ERROR event, decoded. */
    fun verifyNotNull(error: PlayerErrorEvent) {}
}
