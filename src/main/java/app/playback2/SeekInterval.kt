package app.playback2

import kotlinx.serialization.Serializable

/** The seek step of the player's forward/backward buttons in seconds, as its settings store it. */
@Serializable
@JvmInline
value class SeekInterval(val seconds: Int)
