/*
 * Tracks the Cast session this handler is bound to and whether a handshake with it has finished.
 * connect records the session and a connect time, then runs a per-namespace step over both channel
 * namespaces. It then reports the handshake result through the callback: at once when
 * handshakeDone is already set, otherwise from a coroutine launched in the router's scope, which
 * first cancels any earlier waiter. disconnect clears all state only when given the current
 * session, but runs the per-namespace step for any session.
 */
package app.cast.menu

import android.util.Log
import app.model.MediaCollection
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.internal.measurement.z3_2
import id.y_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CastMessageHandler(private val router: CastRouterImpl) {
  private var castSession: CastSession? by z3_2.c0(null, null, null, 6)
  /**
   * Long.MAX_VALUE stands for no connection; disconnect restores it.
   */
  private var connectTime: Long = Long.MAX_VALUE
  internal var ccEventChannelDelegate: CastMessageChannels.CCEventChannelDelegate? by
    z3_2.c0(null, null, null, 6)
  private var handshakeJob: Job? = null
  private var handshakeDone: Boolean = false
  private var pendingConfig: MediaCollection? = null

  fun connect(session: CastSession, handshakeCallback: ((Boolean) -> Unit)?) {
    val scope = router.scope
    Log.v(TAG, "connect to session $session")
    currentSession()
    // Switching to a different session drops the pending config and the handshake flag.
    // Reconnecting the same session keeps them, so the early-resolve branch below can fire.
    if (session != currentSession()) {
      pendingConfig = null
      handshakeDone = false
    }
    connectTime = System.currentTimeMillis()
    castSession = session
    for (namespace in channelNamespaces) {
      try {
        y_2.d()

        Log.v(TAG, "sending channel handshake for $namespace")
        currentSession()
      } catch (e: Exception) {
        Log.e(TAG, "channel creation failed for $namespace", null)
      }
    }
    if (handshakeCallback == null) {
      Log.w(TAG, "no handshake handler - return")
      return
    }
    if (handshakeDone) {
      Log.v(TAG, "MC handshake early resolve success")
      handshakeCallback.invoke(true)
      return
    }
    val previousHandshakeJob = handshakeJob
    previousHandshakeJob?.cancel()
    Log.v(TAG, "MC handshake start waiter on $scope")
    // The coroutine reads handshakeDone when it runs, not when it is launched.
    handshakeJob = scope.launch { handshakeCallback(handshakeDone) }
  }

  fun disconnect(session: CastSession) {
    Log.v(TAG, "disconnect from session $session")
    // A disconnect for some other session leaves this handler's state untouched.
    if (this.currentSession() == session) {
      handshakeJob?.cancel()
      handshakeJob = null
      castSession = null
      pendingConfig = null
      handshakeDone = false
      connectTime = Long.MAX_VALUE
    }
    for (namespace in channelNamespaces) {
      try {
        y_2.d()
      } catch (e: Exception) {
        Log.e(TAG, "channel teardown failed for $namespace", null)
      }
    }
  }

  fun currentSession(): CastSession? = castSession

  companion object {
    private const val TAG = "[PLYR][CCMessage]"

    val channelNamespaces: List<String> =
      listOf(
        "urn:x-cast:example.mediaplayer.caf.player-events",
        "urn:x-cast:example.mediaplayer.caf.media-collection",
      )
  }
}
