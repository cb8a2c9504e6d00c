package app.playback2

/**
 * The kinds of event that the web player emits as "Player.<NAME>"; any other event is UNKNOWN.
 */
enum class PlayerEventType {
    READY,
    PLAY,
    PAUSE,
    SEEK,
    END_STREAM,
    UPDATE_STREAM_TIME,
    SUPER_PLAYHEAD_POSITION,
    ERROR,
    UNKNOWN;

    companion object {
        fun of(typeString: String): PlayerEventType =
            entries.firstOrNull { "Player.${it.name}" == typeString } ?: UNKNOWN
    }
}
