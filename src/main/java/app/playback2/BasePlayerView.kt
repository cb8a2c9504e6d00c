package app.playback2

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.media.AudioDeviceCallback
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.view.Surface
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import de.briritra.elderio.lib.EldeRioService
import kotlinx.coroutines.flow.MutableStateFlow
import app.cast.menu.CastRouterImpl
import app.model.MediaCollection
import app.model.Playlist
import app.model.PlayerConfig
import app.model.SharedSerializers
import app.jsbridge.ExoPlayerElement
import app.jsbridge.ExoPlayerWrapper
import app.jsbridge.PlayerState
import app.player2.PlayerDelegateFactory
import app.player2.PlayerDelegateHolder
import java.util.concurrent.Semaphore

/**
 * The player view: a WebView that runs the web player, with the native media elements that the
 * web player creates through its bridge, the handlers that the host installs, and the player's
 * state as the web player reports it. Commands reach the web player as calls on its elderio
 * object; those sent before the web player is initialised are buffered and replayed once it is.
 */
abstract class BasePlayerView(context: ContextWrapper) : FrameLayout(context), LifecycleOwner {

    val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val uiHandler = Handler(Looper.getMainLooper())
    val backgroundThread = HandlerThread("[ARDP] player").apply { start() }
    val backgroundHandler = Handler(backgroundThread.looper)

    /** The player's state as the web player reports it through the bridge. */
    val stateHolder: MediaSessionController by lazy { MediaSessionController(this as ExoPlayerElement) }
    /** Made with the view, on the main thread: the media router it registers with allows no other. */
    val mediaSession: EldeRioMediaSession = EldeRioMediaSession(this as ExoPlayerElement)
    val webView: WebView = WebView(context)
    var playerView: android.view.View? = null

    /** The activity that shows the player; the application context stands in without one. */
    var activityContext: Context? = null
    var foregroundService: Service? = null

    /** Whether the current media item is a live stream; the media element sets it with each item. */
    var isLive = false

    /** The native player's options. */
    val options = PlayerOptions()
    val service: EldeRioService?
        get() = foregroundService as? EldeRioService
    var active = false
    var isInitialized = false
    var releaseOnDispose = false
    var lightMode = false
    var theme: String? = null
    var isPip = false
        private set

    @set:JvmName("storePlayerEventHandler")
    var playerEventHandler: EldeRioEventHandlers? = null
    @set:JvmName("storePlayerCallbackHandler")
    var playerCallbackHandler: PlayerEventListener? = null
    var playerContentCallbackHandler: UnhandledEventLogger? = null
    var playerContextHandler: EventSheetHandler? = null
    var playerPlaylistHandler: PlaylistEventHandler? = null
    var playerSettingsHandler: SettingsChangedHandler? = null
    var layoutController: LayoutController? = null
    var bottomSheet: PlayerSheet? = null

    /** Media element factories by the type that the web player asks for. */
    val mediaElementFactories = HashMap<String, PlayerState>()

    /** Handlers that take the web player's commands before the player's own handling. */
    val actionHandlers = ArrayList<CastRouterImpl>()
    /** Whether a cast session plays the media; the cast router sets it. */
    var isCasting = false
        set(value) {
            field = value
            castState.sessionActive.value = value
        }
    val castState = CastState()
    var mediaRouterManager: CastRouterImpl? = null
    internal var currentMediaElement: ExoPlayerWrapper? = null
    internal val volumeDelegate: ExoPlayerWrapper?
        get() = currentMediaElement

    /** Commands sent before the web player was initialised: name and argument. */
    var bufferedCommands: MutableList<Pair<String, String>>? = null
    var playlist: Playlist? = null
    var pc: PlayerConfig? = null
    var mc: MediaCollection? = null
    val loadedConfig: PlayerConfig?
        get() = pc

    val asyncSemaphore = Semaphore(0)
    val viewSemaphore = Semaphore(1)
    var lastWidth = 0
        private set
    var lastHeight = 0
        private set

    var audioManager: AudioManager? = context.getSystemService(AudioManager::class.java)
    var audioDeviceCallback: AudioDeviceCallback? = null
    var volumeObserver: ContentObserver? = null
    var networkCallback: ConnectivityManager.NetworkCallback? = null

    /** Handles back while the web player asks for it (willHandleBackNav). */
    val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            runPlayerCommand("handleBackNav", "")
        }
    }

    var allowFullscreen = true
        set(value) {
            field = value
            runPlayerCommand("setAllowFullscreen", value.toString())
        }

    var forceControlsVisible = false
        set(value) {
            field = value
            runPlayerCommand("setForceControlsVisible", value.toString())
        }

    val isTv: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The web player's script reaches the native player through this bridge, as `controller`.
        webView.addJavascriptInterface(PlayerWebBridge(this as ExoPlayerElement, webView, context), "controller")
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /** One handler for all the web player's callbacks: events, content, host, playlist, settings. */
    fun setPlayerEventHandler(handler: EldeRioEventHandlers?) {
        playerEventHandler = handler
        playerCallbackHandler = handler
        playerContentCallbackHandler = handler
        playerContextHandler = handler
        playerPlaylistHandler = handler
        playerSettingsHandler = handler
    }

    /** The receiver of the web player's events that the bridge does not handle itself. */
    fun setPlayerCallbackHandler(handler: PlayerEventListener?) {
        playerCallbackHandler = handler
    }

    /** The trackers that the web player's tracking asks for, one per playback. */
    var agfTrackerFactory: PlayerDelegateFactory? = null
        private set
    var pianoTrackerFactory: (() -> PlayerDelegateHolder)? = null
        private set

    fun setTrackerFactoryAGF(factory: PlayerDelegateFactory?) {
        agfTrackerFactory = factory
    }

    fun setTrackerFactoryPiano(factory: (() -> PlayerDelegateHolder)?) {
        pianoTrackerFactory = factory
    }

    /** The player's state as the web player reports it, under the name the screens read. */
    val playerState: MediaSessionController
        get() = stateHolder

    /**
     * Taken before a script is injected into the web player; the web player gives it back when the
     * script is done (unlockRecreateLock), so one script runs at a time.
     */
    val jsLock: Semaphore
        get() = viewSemaphore

    fun setForceUIHidden(hidden: Boolean) = runPlayerCommand("setForceUIHidden", hidden.toString())

    /** The view's handler is the main thread's, attached or not. */
    override fun getHandler(): Handler = uiHandler

    /** On each resume: playback goes on when the state holder's resume flag is set. */
    fun applyResumeFlag(resume: Boolean) {
        if (resume) play()
    }

    /** On each resume: a position in seconds that the state holder keeps is sought to. */
    fun applyResumeValue(value: Any?) {
        if (value is Number) seekTo(value.toDouble())
    }

    open fun setMuted(muted: Boolean) {}

    open fun setVideoSurface(surface: Surface?) {}

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        lastWidth = w
        lastHeight = h
    }

    fun isImmersive(): Boolean = stateHolder.isFullscreen.value

    /** The playback position in seconds, as the web player last reported it. */
    val currentTime: Double
        get() = stateHolder.positionSeconds.value

    /** Puts the service that hosts the player in the foreground with the playback notification. */
    fun startForegroundPlayback(notificationId: Int, notification: Notification) {
        service?.startForegroundPlayback(notificationId, notification)
    }

    /** Runs a call on the web player's object path, e.g. "Player.play"; arg is a JS expression. */
    fun sendCommand(path: String, arg: String) {
        val script = "try { elderio.$path($arg) } catch (e) {console.error(e) }"
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null)
        } else {
            uiHandler.post { webView.evaluateJavascript(script, null) }
        }
    }

    /** Runs a player command now, or buffers it until the web player is initialised. */
    fun runPlayerCommand(command: String, arg: String) {
        if (!stateHolder.isPrepared.value) {
            val buffer = bufferedCommands ?: ArrayList<Pair<String, String>>().also { bufferedCommands = it }
            buffer.add(command to arg)
            return
        }
        sendCommand("Player.$command", arg)
    }

    fun sendEvent(event: String) = runPlayerCommand("sendEvent", event)

    fun sendMessage(message: String) = sendEvent(message)

    fun setFullscreen(fullscreen: Boolean) = runPlayerCommand("setFullscreen", fullscreen.toString())

    fun setIsPip(isPip: Boolean) {
        this.isPip = isPip
        runPlayerCommand("setIsPip", isPip.toString())
    }

    fun setSheetProgress(progress: Float) = runPlayerCommand("setSheetProgress", progress.toString())

    fun play() = runPlayerCommand("play", "")

    fun pause() = runPlayerCommand("pause", "")

    fun pausePlayback() = pause()

    fun stopPlayback() = runPlayerCommand("stop", "")

    fun seekTo(position: Double) = runPlayerCommand("seekTo", position.toString())

    fun seekToAndPlay(position: Double) {
        seekTo(position)
        play()
    }

    /** The playback speed that the media session asks for, handed to the web player. */
    @JvmName("setPlaybackRate\$lib_release")
    fun setPlaybackRate(rate: Float) = runPlayerCommand("setPlaybackRate", rate.toString())

    fun pauseUpdates() = runPlayerCommand("pauseUpdates", "")

    fun resumeUpdates() = runPlayerCommand("resumeUpdates", "")

    /** Loads a media collection with its player configuration into the web player. */
    fun setConfig(mediaCollection: MediaCollection, playerConfig: PlayerConfig) {
        mc = mediaCollection
        pc = playerConfig
        val json = SharedSerializers.sharedSerializer
        runPlayerCommand(
            "setConfig",
            json.encodeToString(MediaCollection.serializer(), mediaCollection) + ", " +
                json.encodeToString(PlayerConfig.serializer(), playerConfig)
        )
    }

    /** The web player asked to reload: the stored configuration is loaded again. */
    fun applyConfig() {
        val collection = mc ?: return
        val config = pc ?: return
        setConfig(collection, config)
    }

    /** Told the playlist's current index as the web player changes it. */
    val indexListener: MediaSessionController
        get() = stateHolder

    /** The audio context menu that the web player shows; none is set by default. */
    var audioContextMenu: String? = null

    fun applyElementFactories(factories: Map<String, PlayerState>) {
        mediaElementFactories.putAll(factories)
    }

    fun release() {
        currentMediaElement?.destroy(false)
        currentMediaElement = null
    }

    /** Shows the bottom sheet while the web player is initialised, and hides it otherwise. */
    fun updateBottomSheetVisibility() {
        layoutController?.setHidden(!isInitialized && !stateHolder.isPrepared.value)
    }

    /** Brings the media session and its notification up to the web player's state. */
    fun syncPlaybackState() = stateHolder.updateMediaSession(force = true)

    fun stopForegroundService() {
        service?.stopForegroundPlayback()
    }

    fun stopForegroundSafely() {
        try {
            stopForegroundService()
        } catch (e: Exception) {
            Log.w("[ARDP][APlayer]", "could not stop foreground", e)
        }
    }

    fun disposePlayer() {
        currentMediaElement?.destroy(true)
    }

    fun finishDestroy() {
        currentMediaElement = null
        webView.destroy()
        backgroundThread.quitSafely()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    fun shareText(link: String, title: String, subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject.ifEmpty { title })
            .putExtra(Intent.EXTRA_TEXT, if (body.isEmpty()) link else "$body $link")
        val chooser = Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        (activityContext ?: context).startActivity(chooser)
    }

    companion object {
        /** The web player is ready: it may receive commands. */
        @JvmStatic
        fun markWebViewReady(player: ExoPlayerElement) {
            player.isInitialized = true
            player.lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }

        /** Sends the current light or dark mode to the web player. */
        @JvmStatic
        fun pushDynamicColors(player: ExoPlayerElement) {
            player.runPlayerCommand("setLightMode", player.lightMode.toString())
        }

        /** Without a colour setting the web player keeps its own colours. */
        @JvmStatic
        fun handleNullSetting(player: ExoPlayerElement) {
            player.runPlayerCommand("setDynamicColors", "null")
        }
    }
}

/** The player's cast state, as the screens and the player fragment read it. */
class CastState {
    val sessionActive = MutableStateFlow(false)
}
