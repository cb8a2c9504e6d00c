package app.playback2

import android.os.Looper
import android.view.ViewGroup.LayoutParams
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import app.jsbridge.ExoPlayerElement
import app.jsbridge.ExoPlayerWrapper
import app.jsbridge.PlayerState

/**
 * The ExoPlayer media element of this player view, as the web player asks for it through its
 * bridge: made on first use, on the main thread that runs the player, with its video view beneath
 * the web player; later calls hand back the same element.
 */
@OptIn(UnstableApi::class)
val ExoPlayerElement.exoPlayerWrapper: ExoPlayerWrapper
    get() = mediaElement ?: run {
        val view = playerView as? PlayerView ?: PlayerView(context).also {
            playerView = it
            addView(it, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        ExoPlayerWrapper(this, view, Looper.getMainLooper().thread, mediaSession).also { mediaElement = it }
    }

/** The player view whose media element a factory entry makes. */
val PlayerState.player: ExoPlayerElement
    get() = state
