/*
 * Connects a BasePlayerView to one ExoPlayerWrapper held in mediaElement. Construction registers a
 * PlayerState for this view under "ExoPlayer", and mute, video surface, stop and teardown requests
 * are passed to that wrapper. A mute change is applied at once on the player's own thread and is
 * otherwise handed to ThreadedPlayer.executor, which takes the wrapper's lock and posts to its
 * handler. stopAndRecordPosition captures the playhead and a timestamp before releasing the
 * player. destroy unregisters callbacks, releases the session and disposes the player before
 * finishDestroy runs.
 */
package app.jsbridge

import androidx.media3.exoplayer.ExoPlayer
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.util.Log
import android.view.Surface
import app.events.CastEvent
import app.playback2.BasePlayerView
import app.player2.ThreadedPlayer
import com.google.android.gms.internal.measurement.z3_2
import androidx.media3.exoplayer.source.MediaSource
import kotlin.concurrent.thread

class ExoPlayerElement(c: ContextWrapper) : BasePlayerView(c) {

    private val surfaceDelegate = z3_2.c0()

    internal var currentVideoSurface: Surface? by surfaceDelegate
        private set

    init {
        mediaElementFactories["ExoPlayer"] = PlayerState(this)
    }

    override fun setMuted(muted: Boolean) {
        // Nothing happens without a mediaElement, and a destroyed one is turned away before its
        // player is looked at.
        mediaElement?.also { m ->
            val player = m.player
            if (m.isDestroyed) {
                Log.v("[ARDP][Threading]", "run: destroyed " + emptyArray<String>().joinToString(", "))
                return
            }
            if (player != null) {
                if (Thread.currentThread() == m.playerThread) {
                    (player as ExoPlayer).volume = if (muted) 0f else 1f
                    return
                }
                // Not on the player thread: hand the change over to the player's handler
                val lock = m.lock
                val handler = m.playerHandler
                // The executor thread, not the caller, waits on lock, so setMuted returns at once.
                // The lock is held until the posted block finishes, and finally releases it even
                // if the volume's setter throws.
                ThreadedPlayer.executor.execute {
                    lock.acquire()
                    handler.post {
                        try {
                            (player as ExoPlayer).volume = if (muted) 0f else 1f
                        } finally {
                            lock.release()
                        }
                    }
                }
                return
            }
            // Reached when the element is not destroyed but has no player; the mute request is
            // dropped, not queued.
            Log.v("[ARDP][Threading]", "no context for run - " + emptyArray<String>().joinToString(", "))
        }
    }

    var mediaSource: MediaSource? = null

    /** The analytics handlers that each new player of mediaElement gets. */
    val playbackAnalyticsManager = PlaybackAnalyticsManager()
    var mediaElement: ExoPlayerWrapper? = null

    /**
     * The network callback, foreground service, session and background thread go first. The audio,
     * volume and view cleanup after the if runs before finishDestroy when playback is enabled,
     * because that call is delayed, but after it otherwise.
     */
    fun destroy() {
        Log.v("[ARDP][Exo]", "destroy")
        foregroundService = null
        mediaElement?.initialized = true
        mediaSource = null
        isInitialized = true
        uiHandler.post {
            updateBottomSheetVisibility()
        }
        networkCallback?.also {
            context.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it)
            networkCallback = null
        }
        stopForegroundService()
        mediaSession.release()
        backgroundThread.quitSafely()
        // A null enablePlayback counts as false and takes the immediate path.
        if (stateHolder.enablePlayback.value == true) {
            Log.v("[ARDP][APlayer]", "destroy - dispose player")
            val disposeThread = thread(start = false) {
                disposePlayer()
            }
            disposeThread.start()
            // finishDestroy runs 2000 ms later on the UI handler whether or not disposePlayer has
            // returned on disposeThread.
            uiHandler.postDelayed({
                finishDestroy()
            }, 2000L)
        } else {
            finishDestroy()
        }
        audioDeviceCallback?.also {
            audioManager?.unregisterAudioDeviceCallback(it)
        }
        audioDeviceCallback = null
        audioManager = null
        volumeObserver?.also {
            context.contentResolver.unregisterContentObserver(it)
        }
        volumeObserver = null
        playerView = null
        bottomSheet?.onCastEvent(CastEvent.Stopped)
        removeAllViews()
    }

    fun stopCurrentElement() {
        // Compared with ==, so two nulls match and the ?. call then does nothing.
        if(currentMediaElement == mediaElement) {
            mediaElement?.ensurePlayer()
        }
    }

    fun stopAndRecordPosition() {
        mediaElement?.run {
            player?.also { p ->
                var position = -9223372036854775807L
                var playTime = -1L
                (p as ExoPlayer).run {
                    // Example: a playing player in state 3 at 42000 records the current time as
                    // playTime, and the later emitStop gets (that time, 42000); states 4 and 1
                    // leave (-1, sentinel).
                    when (playbackState) {
                        // ended or idle: nothing to record
                        4, 1 -> {}
                        else -> {
                            playerListener?.onPlayWhenReadyChanged(false, 1)
                            position = currentPosition
                            // A negative position becomes the sentinel. playTime stays -1 unless
                            // isPlaying is true and the position is non-negative.
                            if (position < 0) {
                                position = -9223372036854775807L
                            } else if (isPlaying) {
                                playTime = System.currentTimeMillis()
                                Log.i(
                                    "[ARDP][JSExoWrapper]",
                                    "playback stopped with playhead $position at $playTime"
                                )
                            }
                        }
                    }
                }
                // Set before releasePlayer, and the lambda reads position and playTime as the when
                // left them; with no player this is skipped but releasePlayer still runs.
                onReleased = {
                    emitStop(playTime, position)
                }
            }
            releasePlayer()
        }
    }

    override fun setVideoSurface(surface: Surface?) {
        // Both branches store the value, so null clears the surface, and both then ask
        // mediaElement to update.
        if (surface == null) {
            currentVideoSurface = null
            mediaElement?.updateVideoSurface()
        } else {
            currentVideoSurface = surface
            mediaElement?.updateVideoSurface()
        }
    }
}
