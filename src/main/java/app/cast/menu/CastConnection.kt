package app.cast.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The player's active cast connection, as the cast menu shows it.
 */
@Serializable
@SerialName("de.briritra.elderio.lib.impl.cast.ActiveConnection")
enum class CastConnection {
    @SerialName("none")
    NONE,

    @SerialName("chromecast")
    CHROMECAST,
}

/**
 * The kind of a cast target: audio only or video.
 */
@Serializable
@SerialName("de.briritra.elderio.lib.impl.cast.CastTargetType")
enum class SetTargetsType {
    @SerialName("audio")
    AUDIO,

    @SerialName("video")
    VIDEO,
}
