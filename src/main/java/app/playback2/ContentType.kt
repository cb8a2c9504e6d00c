package app.playback2

import kotlinx.serialization.Serializable

/**
 * The options of a radio show node: news, weather or traffic; sent to the player by name.
 */
@Serializable
enum class ContentType {
    NEWS,
    WEATHER,
    TRAFFIC,
}
