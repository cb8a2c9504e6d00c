package app.playback2

import app.jsbridge.ExoPlayerWrapper
import app.model.Playlist
import kotlinx.serialization.Serializable

/** An error that the web player reports with its ERROR event. */
@Serializable
data class PlayerErrorEvent(
    val code: String? = null,
    val message: String? = null,
    val isCritical: Boolean = false,
)

/** The picture-in-picture mode that the web player asks for. */
fun interface PipController {
    fun setActive(active: Boolean)
}

/** The title of the playlist's further items. */
fun Playlist.getMoreOfTitle(): String? = moreOfTitle

/** The element's own volume in percent, read by the web player in place of the system's. */
fun ExoPlayerWrapper.currentVolume(): Float? = player?.volume?.times(100f)

/** The web player took the element: a player that was released meanwhile is made again. */
fun ExoPlayerWrapper.onCreated() = ensurePlayer()
