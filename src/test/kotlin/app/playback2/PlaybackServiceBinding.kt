package app.playback2

import android.content.ComponentName
import android.content.Intent
import de.briritra.elderio.lib.EldeRioService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.jsbridge.ExoPlayerElement
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.android.controller.ServiceController

/**
 * The playback service as Android binds it: the app's binding of [EldeRioService] gets the created
 * service's player. Gives the service and its player.
 */
fun bindPlaybackService(): Pair<ServiceController<EldeRioService>, ExoPlayerElement> {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(EldeRioService::class.java).create()
    val binder = service.get().onBind(Intent()) as PlayerBinder
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, EldeRioService::class.java), binder)
    shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
    return service to binder.player
}

/** The web page's part of playing: it plays, and six seconds into the stream it reports the stream's time. Gives its bridge. */
fun ExoPlayerElement.playsSixSecondsIn(): PlayerWebBridge {
    val bridge = shadowOf(webView).getJavascriptInterface("controller") as PlayerWebBridge
    bridge.updateStateBool("isPlaying", true)
    bridge.emitEvent("Player.EVENT_UPDATE_STREAM_TIME", "{\"currentTime\": 6.0}")
    bridge.updateStateDouble("currentTime", 6.0)
    return bridge
}

/** The web page pauses and says so. */
fun PlayerWebBridge.pauses() {
    emitEvent("Player.EVENT_STATUS_CHANGE", "{\"type\": \"Player.EVENT_STATUS_CHANGE\", \"status\": \"pause\"}")
    updateStateBool("isPlaying", false)
}

/** The last playlist that the web page was sent (its Playlist.set message): its items' ids and its current index. */
fun ExoPlayerElement.sentPlaylist(): Pair<List<String>, Int>? =
    bufferedCommands.orEmpty().toList().filter { it.first == "sendEvent" }
        .mapNotNull { runCatching { Json.parseToJsonElement(it.second).jsonObject }.getOrNull() }
        .lastOrNull { it["type"]?.jsonPrimitive?.content == "Playlist.set" }
        ?.let { set -> set["items"]!!.jsonArray.map { it.jsonObject["id"]!!.jsonPrimitive.content } to set["currentIndex"]!!.jsonPrimitive.int }
