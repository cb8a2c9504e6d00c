/*
 * Hosts one player that bound screens share and that can keep playing after they leave. onBind
 * creates the player on the first bind or reuses it, may attach a cast connection, and returns a
 * binder around it; each bind and rebind also tries to start the service so it outlives unbinding.
 * The player reports foreground playback through startForegroundPlayback and
 * stopForegroundPlayback, and the service stops itself once it is neither bound nor in the
 * foreground. onDestroy releases the player, the cast connection and the scope.
 */
package de.briritra.elderio.lib

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.appcompat.view.ContextThemeWrapper
import app.elderio.AccessibilityState
import app.elderio.BooleanCallback
import app.cast.menu.CastRouterImpl
import app.events.CastEvent
import app.jsbridge.ExoPlayerElement
import app.playback2.PlayerBinder
import de.norrazo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class EldeRioService : Service(), BooleanCallback {

    /** Backing player for this service */
    private var castPlayer: ExoPlayerElement? = null

    // state
    private var bound = false
    private var inForeground = false
    /**
     * True only after startService succeeded during a bind; stopIfUnbound clears it and stops
     * playback, so the next bind starts the service again.
     */
    private var explicitlyStarted = false
    /**
     * Remembered so that a player created by a later bind gets the last value passed to
     * onValueChanged.
     */
    private var forceControlsVisible = false

    /**
     * Present only when the player was created by a bind that asked for Chromecast; a later bind
     * without that extra ends and drops it.
     */
    private var castConnection: CastRouterImpl? = null

    /** Playback goes on without a bound screen: the service is in the foreground or was started. */
    val keepsPlaying: Boolean
        get() = inForeground || explicitlyStarted

    /**
     * Main-thread scope handed to the cast router; SupervisorJob keeps one failed child from
     * cancelling the others, and onDestroy cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Stops the playback of an explicitly started service and stops the service
     * when no client is bound.
     */
    private fun stopIfUnbound() {
        Log.v("[ARDP][EldeRioService]", "stopIfUnbound bound: $bound")
        if (!bound) {
            if (explicitlyStarted) {
                explicitlyStarted = false
                castPlayer?.stopPlayback()
            }
            Log.v("[ARDP][EldeRioService]", "stopSelf")
            stopSelf()
        }
    }

    /**
     * Starts the service explicitly while it is bound, so it keeps running after unbinding
     * until stopSelf is called.
     */
    fun startServiceExplicitly() {
        // The guard means repeated binds or rebinds call startService once per started period; on
        // failure the flag stays false and a later bind tries again.
        if (bound && !explicitlyStarted) {
            try {
                applicationContext.startService(
                    Intent(applicationContext, EldeRioService::class.java)
                )
                explicitlyStarted = true
                Log.v("[ARDP][EldeRioService]", "service explicitly started")
            } catch (thr: Throwable) {
                Log.w("[ARDP][EldeRioService]", "failed to explicitly start service")
            }
        }
    }

    /** The player posted its playback notification: the service runs in the foreground with it. */
    fun startForegroundPlayback(notificationId: Int, notification: Notification) {
        startForeground(notificationId, notification)
        inForeground = true
    }

    /** Playback left the foreground, and its notification with it. */
    fun stopForegroundPlayback() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        inForeground = false
        stopIfUnbound()
    }

    // forwards the forced controls visibility to the player
    override fun onValueChanged(visible: Boolean) {
        castPlayer?.forceControlsVisible = visible
        forceControlsVisible = visible
    }

    override fun onBind(intent: Intent?): IBinder {
        bound = true
        startServiceExplicitly()
        Log.v("[ARDP][EldeRioService]", "onBind")

        // Both extras fall back when the intent or its extras are null: no Chromecast, and
        // fullscreen allowed.
        val useChromecast = intent?.extras?.getBoolean("elderio_use_chromecast", false) ?: false
        if (!useChromecast) {
            castConnection?.endCasting()
            castConnection = null
        }

        val allowFullScreen = intent?.extras?.getBoolean("elderio_allow_fullscreen", true) ?: true
        AccessibilityState.addObserver(application, this)

        // A player kept from an earlier bind is reused with only its fullscreen permission
        // updated, so an existing cast connection stays as it was.
        val state = castPlayer
        if (state != null) {
            state.allowFullscreen = allowFullScreen
            return PlayerBinder(state)
        } else {
            val castPlayer = ExoPlayerElement(
                ContextThemeWrapper(
                    ContextThemeWrapper(applicationContext, baseContext.theme),
                    R.style.Theme_CastVideosTheme
                )
            )
            this.castPlayer = castPlayer
            castPlayer.foregroundService = this
            castPlayer.allowFullscreen = allowFullScreen
            castPlayer.forceControlsVisible = forceControlsVisible
            if (useChromecast) {
                castConnection = CastRouterImpl(castPlayer, scope, this)
            }
            return PlayerBinder(castPlayer)
        }
    }

    override fun onRebind(intent: Intent?) {
        bound = true
        startServiceExplicitly()
        Log.v("[ARDP][EldeRioService]", "onRebind")
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.v("[ARDP][EldeRioService]", "onUnbind")
        bound = false
        castPlayer?.apply {
            // The bottom sheet reference is dropped on unbind so the player keeps no hold on the
            // departing screen's sheet.
            bottomSheet?.onCastEvent(CastEvent(5))
            bottomSheet = null
        }
        if (!inForeground) {
            Log.v("[ARDP][EldeRioService]", "unbound, not foreground - stop self")
            stopIfUnbound()
        }
        // Returning true asks the system to call onRebind rather than onBind when a client binds
        // again.
        return true
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.v("[ARDP][EldeRioService]", "Task removed - Teardown service")

        if (inForeground) {
            Log.v("[ARDP][EldeRioService]", "stopForeground")
            stopForeground(STOP_FOREGROUND_REMOVE)
            inForeground = false
            stopIfUnbound()
        }

        // Removing the task always stops playback and the service, even if a client is still
        // bound.
        castPlayer?.stopPlayback()
        Log.v("[ARDP][EldeRioService]", "stopSelf")
        explicitlyStarted = false
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.v("[ARDP][EldeRioService]", "onDestroy")

        // remove observer
        AccessibilityState.observers = AccessibilityState.observers - this
        AccessibilityState.cleanup()

        castConnection?.endCasting()
        castConnection = null

        castPlayer?.destroy()
        castPlayer = null

        scope.cancel()
    }
}
