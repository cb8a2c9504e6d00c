package app.playback2

import android.util.Log
import android.webkit.WebView
import app.jsbridge.ExoPlayerElement

/**
 * The tasks that the web player's bridge posts to the player's threads.
 */
sealed class PlayerAction : Runnable {

    /** The web player made its ExoPlayer element: the element's video view is shown. */
    class CreateMediaElementTask(private val player: ExoPlayerElement) : PlayerAction() {
        override fun run() {
            player.playerView?.visibility = android.view.View.VISIBLE
        }
    }

    /** The web player switched between audio and video: the sheet follows. */
    class UpdateStateTask(private val player: ExoPlayerElement, private val isAudio: Boolean) : PlayerAction() {
        override fun run() {
            Log.v("[XPL][APlayer]", "audio mode: $isAudio")
            player.updateBottomSheetVisibility()
        }
    }

    /** Playback started while the media session was inactive: it becomes active. */
    class ActivateSessionTask(private val player: ExoPlayerElement) : PlayerAction() {
        override fun run() {
            player.mediaSession.mediaSession.isActive = true
        }
    }

    /** Playback left its end: the player is taken off the screen's sheet. */
    class RemovePlayerTask(private val player: ExoPlayerElement) : PlayerAction() {
        override fun run() {
            player.layoutController?.layoutState = LayoutState.HIDDEN
        }
    }

    /** A boolean state changed: the media session shows it. */
    class BoolStateBroadcastTask(private val player: ExoPlayerElement, private val variable: String) : PlayerAction() {
        override fun run() {
            Log.v("[XPL][APlayer]", "state changed: $variable")
            player.stateHolder.updateMediaSession()
        }
    }

    /** A number state (duration or position) changed: the media session shows it. */
    class StateBroadcastTask(private val player: ExoPlayerElement, private val variable: String) : PlayerAction() {
        override fun run() {
            Log.v("[XPL][APlayer]", "state changed: $variable")
            player.stateHolder.updateMediaSession()
        }
    }

    /** The web player's minimize button: the sheet collapses. */
    class MinimizeTask(private val player: ExoPlayerElement) : PlayerAction() {
        override fun run() {
            player.layoutController?.layoutState = LayoutState.COLLAPSED
        }
    }

    /** The mini player was pressed: the sheet expands. */
    class MaximizeTask(private val player: ExoPlayerElement) : PlayerAction() {
        override fun run() {
            player.layoutController?.layoutState = LayoutState.EXPANDED
        }
    }
}

/** The commands sent before the web player was initialised are run, in the order they came. */
class BufferedCommandsTask(
    private val commands: List<Pair<String, String>>,
    private val player: ExoPlayerElement,
) : Runnable {
    override fun run() {
        Log.v("[ARDP][APlayer]", "running command buffer $commands")
        for ((command, arg) in commands) player.runPlayerCommand(command, arg)
    }
}

/**
 * The web player's page loaded: the view is marked ready and registered on its lifecycle, and
 * the current light or dark mode is sent.
 */
class PageLoadedTask(private val player: ExoPlayerElement, private val webView: WebView) : Runnable {
    override fun run() {
        BasePlayerView.markWebViewReady(player)
        BasePlayerView.pushDynamicColors(player)
        Log.v("[ARDP][APlayer]", "page loaded: ${webView.url}")
    }
}

/**
 * What runs once the player's bottom sheet is revealed (kind 9) or concealed (kind 8) at the web
 * player's request.
 */
class ActionInvoker(private val player: ExoPlayerElement, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Log.v("[XPL][APlayer][BSNative]", if (kind == 9) "revealed" else "concealed")
        player.updateBottomSheetVisibility()
    }
}
