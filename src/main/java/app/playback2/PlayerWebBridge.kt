/*
 * Lets JavaScript in a WebView drive a native ExoPlayerElement. It answers the web player's
 * queries about dimensions and volume, releases the player's semaphores, writes boolean and double
 * state into the player's stateHolder, and hands out media elements. Event calls are not handled
 * on the calling thread: emitEvent posts them to the player's background handler, where
 * dispatchEvent matches the event name and passes the decoded payload to content, playlist,
 * context or bottom-sheet handlers, or posts a task to the UI handler. State updates change
 * stateHolder values at once, then post a broadcast task naming the changed variable. Event names
 * that no branch matches go first to the player's actionHandlers and then to the callback handler.
 */
package app.playback2

import app.audio.getSystemVolume
import app.bottomsheet.DisplayNodeChildrenDeltaUpdate
import app.checkbox.serial.DisplayNodeDeltaUpdate
import app.checkbox.serial.DisplayNodeUpdate
import app.bottomsheet.Feed
import app.elderio.ClickType
import app.elderio.ToastData
import app.elderio.ToastUtils
import app.player2.Player
import app.player2.ThreadedPlayer
import app.jsbridge.ExoPlayerElement
import app.jsbridge.ExoPlayerWrapper
import app.jsbridge.WeakJsPlayerApi
import app.layout.LayoutStateTask
import app.model.ActionEvent
import app.model.EPGData
import app.model.ItemSelected
import app.model.MediaType
import app.model.SettingsStorage
import app.model.SharedSerializers
import app.model.Update
import app.playback2.BufferedCommandsTask as ClickHandler
import app.playback2.PageLoadedTask as LoadEmptyTask
import app.util.formatDimension
import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import java.lang.ref.WeakReference
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * bridge methods to interact with the web player running in a WebView
 */
class PlayerWebBridge(
    val player: ExoPlayerElement,
    val webView: WebView,
    val context: Context
) {

    /**
     * receives events emitted by the web player
     * @param data Json String sent with the event
     */
    @JavascriptInterface
    fun emitEvent(event: String, data: String) {
        player.playerCallbackHandler
        // emitEvent returns right away and dispatchEvent runs later on the background handler, so
        // JavaScript never sees a result or an exception from event handling; dispatchEvent
        // catches every Throwable itself.
        player.backgroundHandler.post { dispatchEvent(event, player, data, context) }
    }

    @JavascriptInterface
    fun getPlatformKey(): String = "android"

    /**
     * Formats the last stored width and height with formatDimension and joins them with an "x",
     * giving one string of the form WIDTHxHEIGHT.
     */
    @JavascriptInterface
    fun getNativeViewDimensions(): String = "${formatDimension(player.lastWidth)}x${formatDimension(player.lastHeight)}"

    /**
     * releases the dispose lock
     */
    @JavascriptInterface
    fun unlockReconfigureLock(type: String?) = with (player) {
        // Thread id and name are logged because JavaScript interface calls arrive on a WebView
        // background thread, not on the thread that took the lock.
        val message = "release dispose lock ($type) from ${Thread.currentThread().id}: ${Thread.currentThread().name}"
        Log.d("[XPL][APlayer]", message)
        // The type argument only appears in the log; every call releases one permit of
        // asyncSemaphore whatever type is given.
        asyncSemaphore.release()
    }

    @JavascriptInterface
    fun unlockRecreateLock(type: String?) = with (player) {
        val message = "release recreate lock ($type) from ${Thread.currentThread().id}: ${Thread.currentThread().name}"
        Log.d("[XPL][APlayer]", message)
        // Same pattern as unlockReconfigureLock, but it releases viewSemaphore.
        viewSemaphore.release()
    }

    @JavascriptInterface
    fun getVolume(): Float {
        Log.v("[XPL][APlayer]", "getVolume")
        return player.run {
            // The delegate's currentVolume is preferred; the AudioManager system volume is used
            // only when there is no delegate or currentVolume returns null.
            volumeDelegate?.currentVolume() ?: audioManager.getSystemVolume()
        }
    }

    @JavascriptInterface
    fun setVolume(volume: Float) {
        Log.v("[XPL][APlayer]", "setVolume $volume")
        player.run {
            // When a volumeDelegate exists, the volume goes to its player, which getVolume reads;
            // the AudioManager path below sets the stream volume only without a delegate.
            volumeDelegate?.let {
                // A destroyed delegate ends the call without setting any volume. The return leaves
                // setVolume itself, because run and let are inline, so the AudioManager path is
                // not tried either.
                if (it.isDestroyed) {
                    Log.v("[XPL][Threading]", "run: destroyed " + emptyArray<Any>().joinToString(", "))
                    return
                }
                val delegatePlayer = it.player
                if (delegatePlayer != null) {
                    // volume is given in percent, the player's volume is 0..1
                    if (Thread.currentThread() == it.playerThread) {
                        // On the player thread the write is done directly, so a volume of 50
                        // becomes 0.5.
                        delegatePlayer.volume = volume / 100f
                        return
                    }
                    // lock and handler are copied to locals so the executor task keeps using the
                    // delegate's current objects.
                    val lock = it.lock
                    val handler = it.playerHandler
                    // The executor thread, not setVolume, blocks on lock.acquire before posting.
                    // The lock stays held until the posted write finishes, and the finally
                    // releases it even if the write throws, so queued writes run one at a time.
                    ThreadedPlayer.executor.execute {
                        lock.acquire()
                        handler.post {
                            try {
                                delegatePlayer.volume = volume / 100f
                            } finally {
                                lock.release()
                            }
                        }
                    }
                    // Returning here keeps the AudioManager fallback from running whenever a
                    // delegate with a player exists.
                    return
                }
                // A live delegate without a player also ends the call, and no volume is changed.
                Log.v("[XPL][Threading]", "no context for run - " + emptyArray<Any>().joinToString(", "))
                return
            }
            // audioManager is copied to a local so the null check and the calls below see the same
            // instance.
            val manager = audioManager
            if (manager == null) {
                Log.e("[XPL][Utils]", "cannot set volume on null AudioManager", null)
                return
            }
            // volume is given in percent of the music stream's range
            val streamMinVolume = manager.getStreamMinVolume(AudioManager.STREAM_MUSIC)
            // For a stream range of 0 to 15 and a volume of 50, this gives 0 + (15 * 50 / 100) =
            // 7.5, which toInt truncates to index 7; a volume of 100 gives 15.
            val index = streamMinVolume +
                ((manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) - streamMinVolume) * volume / 100.0f).toInt()
            try {
                // Flags 0 sets the index without showing the system volume UI; any throwable is
                // logged and the volume stays as it was.
                manager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0)
            } catch (e: Throwable) {
                Log.e("[XPL][Utils]", "could not set volume", e)
            }
        }
    }

    @JavascriptInterface
    fun onSettingsChanged(toType: String, changes: String) {
        // Any toType other than exactly "video" maps to AUDIO. With no playerSettingsHandler, the
        // safe call skips evaluating its arguments, so changes is not decoded at all. Decode
        // failures are logged and the handler is not called.
        try {
            player.playerSettingsHandler?.onSettingsChanged(
                if (toType == "video") MediaType.VIDEO else MediaType.AUDIO,
                SharedSerializers.sharedSerializer.decodeFromString(SettingsStorage.serializer(), changes)
            )
        } catch (e: Exception) {
            Log.e("[XPL][APlayer]", "could not notify changed settings: $toType $changes", e)
        }
    }

    @JavascriptInterface
    fun pageLoaded() {
        // Page-load work is posted to the UI handler because this call arrives on a WebView
        // background thread; the task receives both the player and the WebView.
        player.uiHandler.post(LoadEmptyTask(player, webView))
    }

    @JavascriptInterface
    fun performHaptics(type: String) {
        try {
            // valueOf is case-sensitive and throws for any name that is not a ClickType constant;
            // the catch below only logs it.
            with(ClickType.valueOf(type)) {
                // raw HapticFeedbackConstants values
                val hapticType = when (this) {
                    ClickType.CLICK -> 27
                    ClickType.SELECT_TICK -> 26
                }
                player.performHapticFeedback(hapticType)
            }
        } catch (e: Exception) {
            Log.e("[XPL][APlayer]", "could not perform haptics: $type", e)
        }
    }

    @JavascriptInterface
    fun updateStateBool(variable: String, value: Boolean) {
        // Every value is stored immediately on the calling thread, while side effects that touch
        // views or the session are posted to the UI handler.
        with (player) {
            stateHolder.apply {
                when (variable) {
                    "isRemotePlayback" -> isRemotePlayback.value = value
                    "willHandleBackNav" -> {
                        // The callback's enabled flag mirrors willHandleBackNav, so system back
                        // presses are intercepted only while the web player claims them.
                        willHandleBackNav = value
                        onBackPressedCallback.isEnabled = value
                    }
                    "isAudio" -> {
                        isAudio.value = value
                        // The task receives the new isAudio value, because it runs later on the UI
                        // handler.
                        uiHandler.post(PlayerAction.UpdateStateTask(player, value))
                    }
                    "isLive" -> isLive.value = value
                    "isPlaying" -> {
                        // This is checked before isPlaying is updated. The session activation task
                        // is posted only when playback starts and the session is not already
                        // active.
                        if (value && !mediaSession.mediaSession.isActive) {
                            uiHandler.post(PlayerAction.ActivateSessionTask(player))
                        }
                        isPlaying.value = value
                    }
                    "isBuffering" -> isBuffering.value = value
                    "isShowingError" -> isError.value = value
                    "isFullscreen" -> isFullscreen.value = value
                    "isInitialised" -> {
                        // Buffered commands are replayed once, when initialisation turns true.
                        // They are cleared right after posting, so a later true does not replay
                        // them; the posted task keeps its own reference.
                        isPrepared.value = value
                        if (isPrepared.value) {
                            bufferedCommands?.let {
                                uiHandler.post(ClickHandler(it, player))
                            }
                            bufferedCommands = null
                        }
                        // The layout task is posted for both true and false, so the layout follows
                        // the initialised state both ways.
                        player.layoutController?.let {
                            uiHandler.post(LayoutStateTask(
                                it,
                                value, player
                            ))
                        }
                    }
                    "isAtEnd" -> {
                        // The old value is read before it is overwritten. RemovePlayerTask is
                        // posted only on a change from true to false; false to false and false to
                        // true post nothing.
                        val currentIsAtEnd = isEnded.value

                        if (currentIsAtEnd && !value) {
                            // isAtEnd is true, new ended state is false
                            player.uiHandler.post(PlayerAction.RemovePlayerTask(player))
                        }
                        isEnded.value = value
                    }
                    else -> Log.e("[XPL][APlayer]", "unknown boolean state variable updated: $variable", null)
                }
            }
            // The broadcast is posted for every call, including unknown variable names that were
            // only logged above.
            backgroundHandler.post(PlayerAction.BoolStateBroadcastTask(player, variable))
        }
    }

    @JavascriptInterface
    fun updateStateDouble(variable: String, value: Double) {
        with(player) {
            stateHolder.apply {
                // Both values are in seconds and feed the duration and position state directly.
                when (variable) {
                    "duration" -> durationSeconds.value = value
                    "currentTime" -> positionSeconds.value = value
                    else -> Log.e("[XPL][APlayer]", "unknown double state variable updated: $variable", null)
                }
            }


            // As with booleans, the broadcast is posted even for an unknown variable name.
            player.backgroundHandler.post(PlayerAction.StateBroadcastTask(player, variable))
        }
    }

    @JavascriptInterface
    fun instanceDisposed() {
        // Without releaseOnDispose the native player stays alive after the web instance is
        // disposed.
        if (player.releaseOnDispose) {
            player.release()
        }
    }

    @JavascriptInterface
    fun setPreventNativeScroll(prevent: Boolean, type: String) {
        Log.i("[XPL][APlayer]", "native scroll disabled: $type $prevent")
        // The flag is keyed by type. Without a layoutController the request is only logged.
        player.layoutController?.setFlag(type, prevent)
    }

    @JavascriptInterface
    fun getVideoView(type: String): Player? {
        // Looks up the factory for the type, takes its owner's wrapper, makes it the current media
        // element, and returns a weak handle to it, or null.
        var view: ExoPlayerWrapper? = null
        // An unknown type leaves view null, and the check below then destroys any existing current
        // element and clears it.
        player.mediaElementFactories[type]?.let {
            val owner = it.player
            Log.v("[XPL][Exo]", "'create' exoplayer media element")
            // The wrapper is read before the creation task is posted. onCreated then runs here on
            // the JavaScript thread, regardless of when the posted task runs on the UI handler.
            view = owner.exoPlayerWrapper
            owner.uiHandler.post(PlayerAction.CreateMediaElementTask(owner))
            view?.onCreated()
        }

        // The comparison uses equality. Only a different result, including null, destroys the
        // previous element; asking twice for the same wrapper keeps it.
        if (player.currentMediaElement != view) {
            Log.v(
                "[XPL][APlayer]",
                "createMediaElement($type) got new instance, dispose previous instance"
            )
            player.currentMediaElement?.destroy(true)
            player.currentMediaElement = view
        } else {
            Log.v("[XPL][APlayer]", "createMediaElement($type) got identical instance, skipped dispose")
        }

        return view?.let {
            // A WeakReference is used, so the handle given to JavaScript does not by itself keep
            // the wrapper from being garbage collected.
            WeakJsPlayerApi(WeakReference(it))
        }
    }

    companion object {

        /**
         * Static so it runs from a posted lambda without the bridge instance. Event names are
         * matched by exact string equality, and a Throwable thrown in any branch is caught at the
         * end and only logged.
         */
        @JvmStatic
        fun dispatchEvent(e: String, p: ExoPlayerElement, dataRep: String, context: Context) {
            try {
                // A blank payload or "{}" becomes null. This normalized value is used only by the
                // fallback branch; named branches decode dataRep directly, and several shadow this
                // name.
                val data = if (dataRep.isNotBlank() && dataRep != "{}") dataRep else null

                if (e == "VariantSelector.select") {
                    // select one quality by its id
                    val data: Map<String, String> =
                        Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), dataRep)
                    // When no content handler is set, the payload is still decoded but nobody is
                    // notified.
                    if (p.playerContentCallbackHandler != null) {
                        p.playerContentCallbackHandler?.onVariantSelected(
                            data.getOrDefault("id", ""),
                            data.getOrDefault("title", "")
                        )
                    }

                } else if (e == "MultiStream.select") {
                    // select one stream by its id
                    val data: Map<String, String> =
                        Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), dataRep)
                    if (p.playerContentCallbackHandler != null) {
                        p.playerContentCallbackHandler?.onMultiStreamSelected(
                            data.getOrDefault("id", ""),
                            data.getOrDefault("title", ""),
                            data.getOrDefault("image", ""),
                            data.getOrDefault("startTime", "")
                        )
                    }

                } else if (e == "AddonRecommendations.EVENT_TEASER_SELECT") {
                    // select a recommended media element
                    val data = Json.parseToJsonElement(dataRep).jsonObject
                    // id defaults to "" and the payload object is re-serialized to a string, or ""
                    // when it is missing. A payload that is not an object makes jsonObject throw
                    // before the handler is called.
                    if (p.playerContentCallbackHandler != null) {
                        val index = data["index"]?.jsonPrimitive?.intOrNull
                        val id = data["id"]?.jsonPrimitive?.contentOrNull ?: ""
                        val timer = data["timer"]?.jsonPrimitive?.booleanOrNull == true
                        p.playerContentCallbackHandler?.onRecommendationSelected(
                            id,
                            data["payload"]?.jsonObject?.toString() ?: ""
                        )
                    }

                } else if (e == "Player.RECONFIGURE") {
                    // A reconfigure clears the media session's EPG data, and the next
                    // EPG_DATA_CHANGED event sets it again.
                    p.mediaSession.setEpgData(null)

                } else if (e == "Player.RELOAD_CONFIG") {
                    Log.e("[XPL][APlayer]", dataRep, null)
                    // An unparsable payload is tolerated: playing falls back to false and position
                    // to 0.0, so applyConfig is followed by seekTo(0.0). For
                    // {"playing":true,"position":12.5}, seekToAndPlay(12.5) runs after
                    // applyConfig.
                    var dataNested = try {
                        Json.parseToJsonElement(dataRep)
                    } catch (ex: Throwable) {
                        null
                    }

                    val playing = dataNested?.jsonObject?.get("playing")?.jsonPrimitive?.booleanOrNull ?: false
                    val position = dataNested?.jsonObject?.get("position")?.jsonPrimitive?.doubleOrNull ?: 0.0
                    p.applyConfig()

                    if (playing) {
                        p.seekToAndPlay(position)
                    } else {
                        p.seekTo(position)
                    }


                } else if (e == "Playlist.itemSelected") {
                    // select a media element from a list of elements
                    val data = try {
                        // Decode failures are logged and give null, so no playlist handler is
                        // called.
                        SharedSerializers.sharedSerializer.decodeFromString(ItemSelected.serializer(), dataRep)
                    } catch (ex: Throwable) {
                        Log.e("[XPL][JSON]", "decoding failed, returning null", ex)
                        null
                    }
                    if (data != null) {
                        p.playerPlaylistHandler?.onPlaylistItemSelected(data.item)
                    }

                } else if (e == "Playlist.updated") {
                    // list data changed
                    val data = try {
                        SharedSerializers.sharedSerializer.decodeFromString(Update.serializer(), dataRep)
                    } catch (ex: Throwable) {
                        Log.e("[XPL][JSON]", "decoding failed, returning null", ex)
                        null
                    }
                    if (data != null) {
                        // getMoreOfTitle is read from the old playlist before it is replaced and
                        // is passed into the new one; with no previous playlist it is null.
                        val url = p.playlist?.getMoreOfTitle()

                        val playlist = data.toPlaylist(url)
                        p.playlist = playlist
                        if (p.playerPlaylistHandler != null) {
                            p.playerPlaylistHandler?.onPlaylistChanged(playlist)
                        }
                    }

                } else if (e == "Playlist.currentIndexChanged") {
                    // A missing or non-integer currentIndex skips the whole block. Without a
                    // stored playlist, p.playlist stays null, but indexListener still receives the
                    // index.
                    var dataNested = Json.parseToJsonElement(dataRep)
                    val index = dataNested.jsonObject.get("currentIndex")?.jsonPrimitive?.intOrNull

                    index?.let {
                        var playlist = p.playlist

                        playlist = playlist?.copyWithCurrentIndex(it)
                        playlist?.expand()

                        p.playlist = playlist

                        if (p.playerPlaylistHandler != null) {
                            p.playerPlaylistHandler?.onCurrentIndexChanged()
                        }

                        p.indexListener.setCurrentIndex(it)
                    }


                } else if (e == "Player.EPG_DATA_CHANGED") {
                    // set remembered epg data
                    val data = try {
                        // EPG data that arrives while isSeeking is true is ignored, so the session
                        // keeps the previous data.
                        SharedSerializers.sharedSerializer.decodeFromString(EPGData.serializer(), dataRep)
                    } catch (ex: Throwable) {
                        Log.e("[XPL][JSON]", "decoding failed, returning null", ex)
                        null
                    }
                    if (data != null) {
                        if (!data.isSeeking) {
                            p.mediaSession.setEpgData(data)
                            p.playerCallbackHandler
                        }
                    }

                } else if (e == "Player.MINIMIZE_BUTTON_PRESSED") {
                    // Minimize and maximize both run as tasks on the UI handler, not on this
                    // background thread.
                    p.uiHandler.post(PlayerAction.MinimizeTask(p))

                } else if (e == "Player.MINI_PLAYER_PRESSED") {
                    p.uiHandler.post(PlayerAction.MaximizeTask(p))

                } else if (e == "Player.SHARD_DISCARDED") {
                    Log.v("[XPL][APlayer]", "shard discarded, clear data")

                } else if (e == "Player.SHARD_JOINED") {
                    Log.v("[XPL][APlayer]", "shard joined, update state")
                    // A joined shard clears pc and mc, un-hides the layout and stops foreground
                    // service state.
                    p.pc = null
                    p.mc = null

                    with (p.layoutController) {
                        // Only HIDDEN is changed, to COLLAPSED; other states stay as they are, and
                        // nothing happens without a layoutController.
                        if (this?.layoutState === LayoutState.HIDDEN) {
                            this?.layoutState = LayoutState.COLLAPSED
                        }
                    }

                    p.stopForegroundSafely()

                } else if (e == "Player.REQUEST_STICKY_SHEET_STATE") {
                    // The raw payload is handed to StateUpdateTask unparsed, and it runs on the UI
                    // handler.
                    p.uiHandler.post(StateUpdateTask(dataRep, p))

                } else if (e == "BSNative.BTM.reveal") {
                    Log.v("[XPL][APlayer][BSNative]", "reveal")
                    // Without a bottomSheet, the reveal and conceal events are only logged.
                    p.bottomSheet?.onSubtitleEvent(ActionInvoker(p, 9))

                } else if (e == "BSNative.BTM.conceal") {
                    Log.v("[XPL][APlayer][BSNative]", "conceal")
                    p.bottomSheet?.onCastEvent(ActionInvoker(p, 8))

                } else if (e == "BSNative.deltaUpdateNodeChildren") {
                    Log.v("[XPL][APlayer][BSNative]", "deltaUpdateNodeChildren $dataRep")
                    // Each bottom-sheet branch has its own try, so failures log a branch-specific
                    // message. A null parse result is skipped without an error.
                    try {
                        val update = DisplayNodeChildrenDeltaUpdate.fromJson(dataRep)
                        if (update != null) {
                            p.bottomSheet?.onStreamEvent(update)
                        }
                    } catch (t: Throwable) {
                        Log.e("[XPL][APlayer]", "could not delta update BottomSheet.displayList children", t)
                    }

                } else if (e == "BSNative.updateNode") {
                    Log.v("[XPL][APlayer][BSNative]", "updateNode $dataRep")
                    try {
                        val update =
                            DisplayNodeUpdate.fromJson(dataRep)
                        if (update != null) {
                            p.bottomSheet?.onSheetEvent(update)
                        }
                    } catch (t: Throwable) {
                        Log.e("[XPL][APlayer]", "could not update BottomSheet.displayList", t)
                    }

                } else if (e == "BSNative.deltaUpdateNode") {
                    Log.v("[XPL][APlayer][BSNative]", "deltaUpdateNode $dataRep")
                    try {
                        val update =
                            DisplayNodeDeltaUpdate.decode(dataRep)
                        if (update != null) {
                            p.bottomSheet?.onPlaybackEvent(update)
                        }
                    } catch (t: Throwable) {
                        Log.e("[XPL][APlayer]", "could not delta update BottomSheet.displayList", t)
                    }

                } else if (e == "BSNative.setList") {
                    Log.v("[XPL][APlayer][BSNative]", "setList $dataRep")
                    try {
                        // Unlike the delta branches, the list parse receives the player, and its
                        // result is always forwarded when parsing succeeds.
                        val parsed: Feed =
                            Feed.parseDisplayList(dataRep, p)
                        p.bottomSheet?.onMetadataEvent(parsed)
                    } catch (t: Throwable) {
                        Log.e("[XPL][APlayer]", "could not render BottomSheet.displayList", t)
                    }

                } else if (e == "super_fullscreen_activation") {
                    // Activation and deactivation map to onFullscreenChange(true) and
                    // onFullscreenChange(false); without a context handler both are dropped.
                    p.playerContextHandler?.onFullscreenChange(true)

                } else if (e == "super_fullscreen_deactivation") {
                    p.playerContextHandler?.onFullscreenChange(false)

                } else if (e == "AddonNativeSharing.share") {
                    val data: Map<String, String> =
                        Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), dataRep)
                    // Missing keys are passed as empty strings, so shareText always receives four
                    // values.
                    p.shareText(data["link"] ?: "", data["title"] ?: "", data["subject"] ?: "", data["body"] ?: "")

                } else if (e == "AddonRecommendations.SHOW_NATIVE_UI") {
                    // The payload must parse as a JSON object even though its content is not used;
                    // otherwise the exception skips showRecommendations.
                    val data = Json.parseToJsonElement(dataRep).jsonObject
                    p.playerContextHandler?.showRecommendations()

                } else if (e == "Jumpmarks.ContentEventAction") {
                    // Decode failures give null, and then no content event action is forwarded.
                    val data = try {
                        SharedSerializers.sharedSerializer.decodeFromString(ActionEvent.serializer(), dataRep)
                    } catch (ex: Throwable) {
                        Log.e("[XPL][JSON]", "decoding failed, returning null", ex)
                        null
                    }
                    if (data != null) {
                        if (p.playerContentCallbackHandler != null) {
                            p.playerContentCallbackHandler?.onContentEventAction(data.mediaId, data.action)
                        }
                    }

                } else if (e == "DynamicMenu.itemClicked") {
                    val data = Json.parseToJsonElement(dataRep).jsonObject
                    // A missing or non-string id is logged as "invalid-uuid".
                    val id = data["id"]?.jsonPrimitive?.contentOrNull ?: "invalid-uuid"
                    Log.e("[XPL]DynamicMenu", "clicked id $id", null)
                    p.audioContextMenu

                } else if (e == "Notify.toast") {
                    // The activity context is preferred when there is one; otherwise the context
                    // passed through emitEvent is used. A decode failure here has no local catch,
                    // so no toast is shown and the outer catch logs it.
                    val context = p.activityContext ?: context
                    val data = SharedSerializers.sharedSerializer.decodeFromString(ToastData.serializer(), dataRep)
                    val lightMode = p.lightMode
                    val immersive = p.isImmersive()
                    p.theme

                    ToastUtils.showToast(context, data, lightMode, immersive)
                } else if (e == "NativePip.pipStateRequest") {
                    val data = Json.parseToJsonElement(dataRep).jsonObject
                    // A missing or non-boolean active value is treated as false, so
                    // pipController.setActive(false) is called.
                    val active = data["active"]?.jsonPrimitive?.booleanOrNull ?: false
                    Log.v("[XPL][APlayer][PiP]", "state requested - active: $active")
                    p.playerContextHandler?.pipController?.setActive(active)
                } else {
                    // events not handled above go to the registered handlers, then to the callback handler
                    if (p.actionHandlers.any { it.handleCommand(e, dataRep) }) {
                        return
                    }

                    // The normalized data is used here, so an event sent with "{}" is created with
                    // a null data value.
                    val evt = EldeRioEvent.create(e, data)
                    val payload = evt.payload
                    p.playerCallbackHandler?.onEvent(evt)
                    // The callback handler receives the event before any error decoding. Only
                    // ERROR events with a payload are decoded as PlayerErrorEvent. The inner catch
                    // takes only Error, so a decoding exception reaches the outer catch and is
                    // logged there.
                    if (evt.type === PlayerEventType.ERROR && payload != null) {
                        try {
                            val error = SharedSerializers.sharedSerializer.decodeFromString(PlayerErrorEvent.serializer(), payload)
                            p.playerCallbackHandler?.verifyNotNull(error)
                        } catch (ignored: Error) {

                        }
                    }
                }

            } catch (e: Throwable) {
                // Logging is the only reaction to a failure, so a failure in one event never
                // affects the handling of later events.
                Log.e("[XPL][APlayer]", "Error while handling player event", e)
            }
        }
    }

}
