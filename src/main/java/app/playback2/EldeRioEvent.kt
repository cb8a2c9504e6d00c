package app.playback2

/**
 * An event of the web player that no branch of the bridge handles itself: its name as sent, its
 * kind, and its JSON payload (null when blank or "{}").
 */
data class EldeRioEvent(
    val type: PlayerEventType,
    val typeString: String,
    val payload: String?,
) {
    companion object {
        fun create(typeString: String, payload: String?): EldeRioEvent =
            EldeRioEvent(PlayerEventType.of(typeString), typeString, payload)
    }
}
