package app.playback2

/**
 * The kinds of event that the web player emits as "Player.<NAME>" or, as its script listens for
 * them, "Player.EVENT_<NAME>"; any other event is UNKNOWN.
 */
enum class PlayerEventType {
    READY,
    PLAY,
    PAUSE,
    SEEK,
    STATUS_CHANGE,
    END_STREAM,
    UPDATE_STREAM_TIME,
    SUPER_PLAYHEAD_POSITION,
    ERROR,
    UNKNOWN;

    companion object {
        fun of(typeString: String): PlayerEventType =
            entries.firstOrNull { typeString == "Player.${it.name}" || typeString == "Player.EVENT_${it.name}" } ?: UNKNOWN
    }
}
