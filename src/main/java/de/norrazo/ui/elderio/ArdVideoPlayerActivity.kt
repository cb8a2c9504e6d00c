/*
 * Plays the media described by the launch intent in a Compose screen and handles its
 * picture-in-picture and fullscreen modes. onCreate reads the intent extras into the player view
 * model's UI state, builds the player configuration and both tracker factories from that state,
 * and then sets the content. Content reacts to the collected state. onStart acts on the enter_pip
 * and enter_fullscreen extras, and mode changes are written back into the state. The component
 * manager must be initialised before anything else in onCreate, and teardown ends the tracking
 * session and releases the player before the framework's onDestroy runs.
 */
package de.norrazo.ui.elderio

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Rational
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.activity.PlayerBackCallback
import app.galveren.ActivityAction
import app.galveren.EldeRioViewModel
import app.galveren.MediaInfo
import app.galveren.PlayerCallbacks
import app.galveren.PlayerControls
import app.galveren.PlayerEffect
import app.galveren.PlayerOptions
import app.galveren.VideoPlayerScreen
import app.galveren.ViewModelAction
import app.galveren.ViewModelCallback
import app.compat.PipParamsApi31
import app.dependency.InstanceHolder
import app.feed.ui.SuspendTask
import app.main.ActivityInjector
import app.main.PlayerOverlayContent
import app.media2.TrackingType
import app.galveren.PipEnterAction
import app.player.PlayerLayout
import app.playback2.AbstractPlayerViewModel
import app.playback2.PlayerApplication
import app.playback3.PlaybackState2
import app.provider.Provider
import app.sync2.PlayerEvents
import app.sync2.TrackingCallbackHolder
import app.sync2.TrackingFactory
import app.sync2.TrackingMapperCalls as TrackingMapper
import app.ui.ActivityPlayerFactory
import app.ui.PlayerEventHandler
import com.google.android.gms.internal.measurement.c4_2
import di.injection.ComponentManager
import di.viewmodel.ViewModelHelper
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class ArdVideoPlayerActivity : ComponentActivity(), Provider {

    /*** Dependency management */

    @Volatile
    var componentManager: ComponentManager? = null
    /**
     * Guards creation of componentManager in componentManager(), so two threads cannot each build
     * a manager.
     */
    val lock = Any()

    @JvmField var injected = false

    /**
     * Built through the overridden defaultViewModelProviderFactory. onDestroy uses it only to
     * release its playerView.
     */
    private val viewModel by viewModels<PlayerApplication>()

    init {
        // The listener is registered in the constructor so it runs when ComponentActivity
        // dispatches context availability during super.onCreate, before onCreate reads the @Inject
        // fields below.
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }

    override fun component(): Any? {
        return componentManager().component()
    }

    @Inject
    lateinit var playerFactory: InstanceHolder

    @Inject
    lateinit var eldeRioController: PlayerEvents

    /**
     * Lazy, so the view model is created on the first playerState() call, which in onCreate comes
     * after initComponent.
     */
    val playerViewModelLazy: Lazy<EldeRioViewModel> = lazy(
        ActivityPlayerFactory(28, this@ArdVideoPlayerActivity)
    )

    /**
     * Added in onCreate and removed and re-added in onStart, so it stays registered once. It is
     * removed in onDestroy and when picture-in-picture closes while the activity is stopped.
     */
    val backCallback: PlayerBackCallback = PlayerBackCallback(2, this)

    /**
     * Reads the media extras, seeds the player state, configures the player and its
     * trackers and sets the content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: it calls super.onCreate, which triggers injection, and then initialises
        // the component manager.
        initComponent(savedInstanceState)

        // If the activity is created while already in picture-in-picture, it sends its task to the
        // back and restarts its own intent with FLAG_ACTIVITY_REORDER_TO_FRONT. The rest of
        // onCreate still runs.
        if (isInPictureInPictureMode) {
            moveTaskToBack(false)

            val intent = intent
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }

        enableEdgeToEdge()
        // A missing media_url becomes an empty string. The title and image URL may stay null,
        // start_position defaults to 0.0, and every flag defaults to false.
        val video_url = intent.getStringExtra("media_url") ?: ""
        val media_title = intent.getStringExtra("media_title")
        val media_image_url = intent.getStringExtra("media_image_url")
        val startPosition = intent.getDoubleExtra("start_position", 0.0)
        val isAudio = intent.getBooleanExtra("is_audio", false)
        val enterPip = intent.getBooleanExtra("enter_pip", false)
        val enterFullscreen = intent.getBooleanExtra("enter_fullscreen", false)
        val isLive = intent.getBooleanExtra("is_live", false)
        val trackingJson = intent.getStringExtra("tracking")
        // An absent tracking extra gives an empty list. A malformed string makes decodeFromString
        // throw instead of falling back.
        val tracking: List<TrackingType> = if (trackingJson != null) {
            Json.decodeFromString(
                ListSerializer(TrackingType.serializer()), trackingJson
            ) ?: emptyList()
        } else {
            emptyList()
        }

        // A session left over from an earlier playback is reset before the new media is stored.
        if (eldeRioController.state.value is PlaybackState2) {
            playerState().tracking.resetSession()
        }

        val state = playerState()
        // copy replaces only the two mode flags and the media. Other UI state, such as the current
        // fullscreen and picture-in-picture flags, is kept.
        state.mutableUiState.update {
            it.copy(
                enterPip = enterPip,
                enterFullscreen = enterFullscreen,
                media = MediaInfo(
                    videoUrl = video_url,
                    title = media_title,
                    imageUrl = media_image_url,
                    startPosition = startPosition,
                    isAudio = isAudio,
                    isLive = isLive,
                    tracking = tracking,
                )
            )
        }

        // The media is read back from the state so the player configuration matches exactly what
        // was stored.
        val intentMediaCollection = state.uiState.value.media

        val playerView = state.playerViewModel.playerView
        val startOptions = TrackingMapper.startOptions(true, intentMediaCollection.startPosition)
        // A null title is passed as an empty string here, while the UI state keeps the null.
        val mediaConfig = TrackingMapper.mediaConfig(
            title = intentMediaCollection.title ?: "",
            imageUrl = intentMediaCollection.imageUrl,
            url = intentMediaCollection.videoUrl,
            isAudio = intentMediaCollection.isAudio,
            isLive = intentMediaCollection.isLive,
            tracking = intentMediaCollection.tracking
        )
        playerView.setConfig(mediaConfig, startOptions)

        val mediaUrl = intentMediaCollection.videoUrl
        val agfCallback = ViewModelCallback(state, 1)
        // Each onCreate makes a new flag starting at false, shared only with this tracker factory.
        val started = AtomicBoolean(false)
        playerView.setTrackerFactoryAGF(TrackingFactory(started, agfCallback, mediaUrl))

        val pianoCallback = ViewModelCallback(state, 2)
        playerView.setTrackerFactoryPiano { TrackingCallbackHolder(pianoCallback) }

        // Sets the initial parameters with no source rect and no aspect ratio. Because
        // hideSpecificPlayerControls is false, the API 31 branch is skipped.
        updatePictureInPictureParams(null, null, false)

        onBackPressedDispatcher.addCallback(this, backCallback)

        setContent {
            VideoPlayerScreen(this@ArdVideoPlayerActivity)
        }
    }


    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelHelper.activityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Renders the player from the view model's UI state, its play state and the tracking end flag,
     * and wires remembered callbacks into PlayerLayout.
     */
    @Composable
    fun Content(
        viewModel: EldeRioViewModel,
    ) {
        val uiState = viewModel.uiState
        val tracking = viewModel.tracking
        val state = uiState.collectAsState()
        val fullscreen = state.value.fullscreen
        val pictureInPicture = state.value.pictureInPicture
        val pendingEffect = state.value.pendingEffect
        val enterPip = state.value.enterPip
        val enterFullscreen = state.value.enterFullscreen
        val isPlaying = viewModel.playerViewModel.player.isPlaying().collectAsState()
        val ended = tracking.playbackEnded().collectAsState()
        val title = state.value.media.title

        // Keyed on pendingEffect, so the effect restarts whenever a new pending effect appears in
        // the state.
        LaunchedEffect(pendingEffect, PlayerEffect(pendingEffect, viewModel, this, null))

        // Playback has ended: close the player when it runs in picture-in-picture
        if (ended.value && pictureInPicture) {
            // Both branches clear the end flag and update the session with a null URL, so the
            // branch does not repeat on the next recomposition. Only the picture-in-picture case
            // also finishes the activity.
            tracking.clearEnded()
            tracking.updateSession(null, false, false)
            finish()
        } else if (ended.value && !pictureInPicture) {
            tracking.clearEnded()
            tracking.updateSession(null, false, false)
        }

        val playing = isPlaying.value
        // remember keys make these actions be rebuilt only when the activity or the view model
        // changes.
        val onEnterPip = remember(this, viewModel) { ActivityAction(this, viewModel) }
        PipEnterAction(playing, onEnterPip)

        val onOpen = remember(viewModel, this) { ActivityAction(viewModel, this) }
        val onClose = remember(viewModel) { ViewModelAction(viewModel, 2) }
        c4_2.h(enterPip, enterFullscreen, onOpen, onClose)

        // Restarts whenever the fullscreen flag changes.
        LaunchedEffect(fullscreen, PlayerEffect(this, fullscreen, viewModel, null))

        val onEvent = remember(viewModel) { ViewModelCallback(viewModel, 0) }
        val onAction = remember(viewModel, this) { PlayerEventHandler(29, viewModel, this) }
        val callbacks = PlayerCallbacks(onEvent, onAction)
        val options = PlayerOptions()
        val onDismiss = remember(viewModel) { ViewModelAction(viewModel, 0) }

        // Gets the mode flags, the dismiss action, and two slots: the player controls and the
        // overlay content.
        PlayerLayout(
            fullscreen,
            pictureInPicture,
            onDismiss,
            {
                PlayerControls(
                    this, viewModel, callbacks, options, fullscreen, pictureInPicture, isPlaying
                )
            },
            {
                PlayerOverlayContent(
                    viewModel, title, fullscreen, pictureInPicture, callbacks, options, this, isPlaying
                )
            }
        )
    }


    /**
     * The order matters: the back callback is dropped, the session is closed for the current URL,
     * and the player is released before destroyComponent runs the framework onDestroy.
     */
    override fun onDestroy() {
        backCallback.remove()
        val state = playerState()
        state.tracking.updateSession(state.uiState.value.media.videoUrl, false, true)
        viewModel.playerView.release()
        destroyComponent()
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfiguration: Configuration,
    ) {
        // The new mode is recorded first, so the UI state reflects it before any finish.
        playerState().setPictureInPicture(isInPictureInPictureMode)

        // A mode change while the lifecycle is only CREATED means the activity is stopped, as when
        // the picture-in-picture window is closed. The session is closed and the activity
        // finishes.
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            backCallback.remove()
            val state = playerState()
            state.tracking.updateSession(state.uiState.value.media.videoUrl, false, true)
            finish()
        }

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfiguration)
    }

    override fun onStart() {
        super.onStart()
        // Removing before adding keeps a single registration and makes this the most recently
        // added callback.
        backCallback.remove()
        onBackPressedDispatcher.addCallback(this, backCallback)

        // Checked on every onStart, so each restart of an activity launched with enter_pip enters
        // picture-in-picture again. The task is launched in the view model scope, and the mode is
        // entered with freshly built parameters.
        if (intent.getBooleanExtra("enter_pip", false)) {
            val state = playerState()
            val enterPip: (PictureInPictureParams) -> Unit = { params ->
                enterPictureInPictureMode(params)
            }
            state.viewModelScope.launch(block = SuspendTask(state, null, 3))
            enterPip(state.pipParams(null, null).build())
        }

        if (intent.getBooleanExtra("enter_fullscreen", false)) {
            playerState().setFullscreen(true)
        }
    }

    /**
     * Creates the component manager on first use (double-checked locking).
     */
    fun componentManager(): ComponentManager {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside stops a duplicate from being created.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Every access goes through the lazy property, so all callers share one view model instance.
     */
    fun playerState(): EldeRioViewModel = playerViewModelLazy.value

    /**
     * Runs the framework onCreate, then initialises the component manager.
     */
    fun initComponent(savedInstanceState: Bundle?) {
        // The framework onCreate is called here, so the onCreate override does not call super
        // itself.
        super.onCreate(savedInstanceState)
        componentManager().initialize()
    }

    /**
     * Runs the framework onDestroy, then clears the saved state holder.
     */
    fun destroyComponent() {
        // The framework onDestroy is called here, which is why the onDestroy override never calls
        // super.
        super.onDestroy()
        componentManager().savedStateHolder?.also {
            it.c = null
        }
    }

    fun updatePictureInPictureParams(
        sizeRect: Rect?,
        aspectRatio: Rational?,
        hideSpecificPlayerControls: Boolean
    ) {
        val pipBuilder = playerState().pipParams(sizeRect, aspectRatio)
        // The hide flag is applied only on Android 12 (API 31) and later, and only when it is
        // true. Otherwise the builder's parameters are used as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && hideSpecificPlayerControls) {
            PipParamsApi31.set(pipBuilder, hideSpecificPlayerControls)
        }

        setPictureInPictureParams(pipBuilder.build())
    }

    companion object
}
