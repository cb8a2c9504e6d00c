/*
 * Receives events from the EldeRio player used by PlayerWithAds. It logs events, keeps the shared
 * fullscreen flag current and sends fullscreen commands through the onEvent wrapper, which does
 * nothing until a player has been stored.
 */
package app.player

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentManager
import app.playback2.EldeRioEvent
import app.playback2.EldeRioEventHandlers
import app.playback2.BasePlayerView
import app.playback2.PlayerEventType
import kotlin.jvm.internal.Ref

public class PlayerEventListener(
    private val fullscreenFlag: Ref.BooleanRef,
    private val onEvent: ((BasePlayerView, Context) -> Unit) -> Unit,
    private val playerWrapper: FragmentManager?
) : EldeRioEventHandlers {
    private val eventForwarder: () -> Unit = {
        onEvent.invoke { player, _ -> player.setFullscreen(false) }
    }

    /**
     * The two position event types are skipped, and every other event is logged with its type name
     * and payload.
     */
    override fun onEvent(event: EldeRioEvent) {
        // Position updates arrive too often to be logged
        if (
            event.type == PlayerEventType.UPDATE_STREAM_TIME ||
            event.type == PlayerEventType.SUPER_PLAYHEAD_POSITION
        ) {
            return
        }

        Log.d("EldeRio", "[EVENT] ${event.typeString}: ${event.payload}")
    }

    override fun getFragmentManager(): FragmentManager? = playerWrapper

    /**
     * The flag is written on every change, but only entering fullscreen is pushed to the player.
     * Leaving fullscreen is passed on only to the default implementation.
     */
    override fun onFullscreenChange(isFullscreen: Boolean) {
        fullscreenFlag.element = isFullscreen

        if (isFullscreen) {
            onEvent.invoke { player, _ -> player.setFullscreen(true) }
        }

        super.onFullscreenChange(isFullscreen)
    }

    /**
     * The same lambda is returned each time, and invoking it switches the player out of
     * fullscreen.
     */
    override fun getStateHolder(): () -> Unit {
        return eventForwarder
    }
}
