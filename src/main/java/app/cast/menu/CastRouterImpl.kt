/*
 * Bridges Android MediaRouter discovery and a player view's cast menu. At construction it checks
 * the manifest for a Cast options provider and obtains the shared CastContext. On success it
 * registers a callback that forwards route additions, changes and removals into the routes map.
 * Each change calls updateRouteList, which emits the map to a shared flow; one collector coroutine
 * keeps deviceCount from it. handleCommand answers cast-menu commands, and endCasting undoes the
 * player's cast setup and removes the route callback.
 */
package app.cast.menu

import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.service.notification.StatusBarNotification
import android.util.Log
import app.model.SharedSerializers.json
import app.playback2.BasePlayerView
import app.util.loadApplicationInfo
import app.util.selectRoute
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import androidx.mediarouter.media.MediaRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.util.LinkedHashMap
import java.util.concurrent.Executors

class CastRouterImpl(
  private val player: BasePlayerView,
  val scope: CoroutineScope,
  applicationContext: Context,
) {

  private val mediaRouter: MediaRouter = MediaRouter.getInstance(applicationContext)
  private val mainHandler: Handler = Handler.createAsync(Looper.getMainLooper())
  private val notificationHelper =
    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  /**
   * Keyed by route id. Re-putting an existing id replaces the value without changing its position
   * in the insertion order.
   */
  private val routes = LinkedHashMap<String, MediaRouter.RouteInfo>()
  /**
   * One extra buffer slot with DROP_OLDEST means tryEmit never suspends or fails. The value
   * emitted is the live routes map itself, so the collector reads its current contents.
   */
  private val routeStateFlow =
    MutableSharedFlow<Map<String, MediaRouter.RouteInfo>>(
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
  /** Forwards the router's route changes to this router. */
  private val mediaRouteSelector = object : MediaRouter.Callback() {
    override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) =
      this@CastRouterImpl.onRouteAdded(router, route)

    override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) =
      this@CastRouterImpl.onRouteChanged(router, route)

    override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) =
      this@CastRouterImpl.onRouteRemoved(router, route)
  }
  val messageHandler: CastMessageHandler by lazy { CastMessageHandler(this) }

  private var sessionJob: Job? = null
  private var routeListJob: Job? = null
  /**
   * Size of the last map the collector saw; it is used only in the mismatch log.
   */
  private var deviceCount = 0

  init {
    try {
      Log.v("$TAG[INIT]", "verify config")
      val optionsProvider: String? =
        loadApplicationInfo(applicationContext).metaData
          .getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")
      // A missing or blank provider name throws, and the catch below logs it. The router is still
      // built, but the route callback is never added.
      if (optionsProvider == null || optionsProvider.isBlank()) {
        throw Error("no cast options provider found")
      }
      Log.v("$TAG[INIT]", "get shared context")
      val castContextExecutor = Executors.newSingleThreadExecutor()
      CastContext.getSharedInstance(applicationContext.applicationContext, castContextExecutor)
        // Route events reach the handlers below only while the callback is added; endCasting
        // removes it.
        .addOnSuccessListener { castContext ->
          castContext.mergedSelector?.let {
            // CALLBACK_FLAG_REQUEST_DISCOVERY asks MediaRouter to scan actively while this
            // callback stays registered.
            mediaRouter.addCallback(it, mediaRouteSelector, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY)
          }
        }
      castContextExecutor.shutdown()
    } catch (t: Throwable) {
      Log.e("$TAG[INIT]", "Chromecast unavailable: ${t.message}", t.cause)
    }
  }

  fun connectSession(session: CastSession) {
    // connect runs on the main thread with no callback, so it returns right after the namespace
    // loop and starts no handshake waiter.
    mainHandler.post { messageHandler.connect(session, null) }
    sessionJob = scope.launch { findCastNotification(this@CastRouterImpl) }
  }

  fun endCasting() {
    val mediaElementFactories = MediaElementFactories(emptyList())
    player.applyElementFactories(mediaElementFactories.build())
    player.isCasting = false
    player.mediaRouterManager = null
    // Identity comparison removes only this router instance.
    player.actionHandlers.removeAll { it === this }
    player.mediaElementFactories.remove("CCPlayer")
    // Cancelling the collector means the next updateRouteList call starts a fresh one.
    routeListJob?.cancel()
    mainHandler.post { mediaRouter.removeCallback(mediaRouteSelector) }
  }

  /**
   * Returns true for the four CastMenu commands, and false for Player.SETUP_VIEW and any
   * unrecognised command.
   */
  fun handleCommand(command: String, payload: String): Boolean =
    when (command) {
      "CastMenu.requestActiveDiscovery" -> {
        // A payload that is not a JSON object of strings, or a knownCount that is not an integer,
        // throws out of handleCommand.
        val message = Json.decodeFromString<Map<String, String>>(payload)
        val knownCount: Int = message["knownCount"]?.toInt() ?: -1

        // Example: if the web side reports 2 while routes holds 3, or sends no knownCount (read as
        // -1), the list is re-sent.
        val mismatch = knownCount != routes.size

        if (mismatch) {
          // logs the raw reported value, or -1 when the web side sent none
          val count = "${message["knownCount"] ?: -1}, ${deviceCount}"
          Log.v(TAG, "number of devices mismatched ($count) - re-inject device list")
          updateRouteList()
        }
        true
      }
      "CastMenu.requestPassiveDiscovery" -> {
        true
      }
      "Player.SETUP_VIEW" -> {
        Log.v(TAG, "SETUP_VIEW - re-inject device list")
        updateRouteList()
        false
      }
      "CastMenu.selectCastTarget" -> {
        Log.v(TAG, "select target $payload")
        val message: SelectTarget? =
          try {
            json.decodeFromString(SelectTarget.serializer(), payload)
          } catch (e: Throwable) {
            Log.e("[PLYR][JSON]", "decoding failed, returning null", e)
            null
          }
        // A failed decode skips selection. A target id that is not in routes passes null to
        // selectRoute.
        message?.target?.let { selectRoute(routes[it.id]) }
        true
      }
      "CastMenu.stopCasting" -> {
        Log.v("$TAG[CAST]", "stop casting")
        // Posted so that endCasting, which changes the player and removes the router callback,
        // runs on the main thread.
        mainHandler.post { endCasting() }
        true
      }
      else -> false
    }

  // Added or changed routes are stored in the list, and the list is re-sent.
  fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
    Log.v(TAG, "added route $route")
    Log.v(TAG, "=> stored for mediaRouteSelector")
    routes[route.id] = route
    updateRouteList()
  }

  fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
    Log.v(TAG, "updated route $route")
    Log.v(TAG, "=> stored for mediaRouteSelector")
    routes[route.id] = route
    updateRouteList()
  }

  /**
   * The connect, disconnect, select and unselect hooks do nothing; the callback object forwards
   * only add, change and remove.
   */
  fun onRouteConnected(connectedRoute: MediaRouter.RouteInfo, requestedRoute: MediaRouter.RouteInfo) {}

  fun onRouteDisconnected(disconnectedRoute: MediaRouter.RouteInfo, requestedRoute: MediaRouter.RouteInfo, reason: Int) {}

  fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
    Log.v(TAG, "removed route $route")
    // Removing an unknown id changes nothing, but the list is still re-sent.
    routes.remove(route.id)
    updateRouteList()
  }

  fun onRouteSelected(router: MediaRouter, selectedRoute: MediaRouter.RouteInfo, reason: Int, requestedRoute: MediaRouter.RouteInfo) {}

  fun onRouteUnselected(router: MediaRouter, route: MediaRouter.RouteInfo, reason: Int) {}

  fun updateRouteList() {
    // A collector starts only when none is running. UNDISPATCHED runs it until it suspends inside
    // collect, so it is already subscribed when tryEmit below is called and this emission is not
    // dropped.
    if (routeListJob?.isActive != true) {
      Log.v(TAG, "(re)start route list update job")
      routeListJob =
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
          routeStateFlow.collect { devices -> deviceCount = devices.size }
        }
    }
    routeStateFlow.tryEmit(routes)
  }

  companion object {
    private const val TAG = "[PLYR][CCRouterImpl]"

    /**
     * Checks active notifications up to 60 times with a 250 ms pause after each check, about 15
     * seconds in all. Returns the first notification whose tag or channel id marks it as cast
     * media, or null after the last try.
     */
    suspend fun findCastNotification(router: CastRouterImpl): StatusBarNotification? {
      repeat(60) {
        Log.v(TAG, "Check notifications for cast media")
        val notifications =
          router.notificationHelper.activeNotifications?.toList() ?: emptyList()
        for (notification in notifications) {
          if (
            notification.tag == "castMediaNotification" ||
              notification.notification.channelId == "cast_media_notification"
          ) {
            Log.v(TAG, "found cast notification: $notification")
            return notification
          }
        }
        delay(250)
      }
      return null
    }
  }
}
