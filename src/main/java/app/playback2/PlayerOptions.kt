package app.playback2

import kotlinx.coroutines.flow.MutableStateFlow

/** The native player's options. */
class PlayerOptions {
    /** While true, a live stream's position counts from the start of its window. */
    val relativeLivePosition = MutableStateFlow(false)
}
