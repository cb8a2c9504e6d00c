package app.galveren

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import app.feed.ui.SuspendTask
import de.norrazo.ui.elderio.ArdVideoPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Enters picture in picture. With the activity first it only enters; with the view model first
 * it tells the web player to go out of its view first (SuspendTask 3).
 */
class ActivityAction private constructor(
    private val activity: ArdVideoPlayerActivity,
    private val viewModel: EldeRioViewModel,
    private val setOut: Boolean,
) : () -> Unit {
    constructor(activity: ArdVideoPlayerActivity, viewModel: EldeRioViewModel) : this(activity, viewModel, false)
    constructor(viewModel: EldeRioViewModel, activity: ArdVideoPlayerActivity) : this(activity, viewModel, true)

    override fun invoke() {
        if (setOut) viewModel.viewModelScope.launch(block = SuspendTask(viewModel, null, 3))
        activity.enterPictureInPictureMode(viewModel.pipParams(null, null).build())
    }
}

/** The player's actions on its view model: 0 closes the player, 2 goes full screen. */
class ViewModelAction(private val viewModel: EldeRioViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.close()
            else -> viewModel.setFullscreen(true)
        }
    }
}

/**
 * The player's callbacks: 0 takes the player's full-screen changes; 1 (AGF) and 2 (Piano) take
 * the trackers' playing state into the playback session.
 */
class ViewModelCallback(private val viewModel: EldeRioViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.setFullscreen(value as Boolean)
            else -> if (value is Boolean) {
                viewModel.tracking.updateSession(viewModel.uiState.value.media.videoUrl, value, false)
            }
        }
    }
}

/** The callbacks that the player's content hands on: its events and its actions. */
class PlayerCallbacks(@JvmField val onEvent: (Any?) -> Unit, @JvmField val onAction: (Any?) -> Unit)

/** The player's content options (the defaults). */
class PlayerOptions

/** The pending close: runs it once (state first, then finish). */
fun PlayerEffect(
    pendingEffect: Boolean,
    viewModel: EldeRioViewModel,
    activity: ArdVideoPlayerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    if (pendingEffect) {
        viewModel.mutableUiState.value = viewModel.uiState.value.copy(pendingEffect = false)
        activity.finish()
    }
}

/** Full screen turns the screen to sensor landscape (6); else the orientation is unspecified. */
fun PlayerEffect(
    activity: ArdVideoPlayerActivity,
    fullscreen: Boolean,
    @Suppress("UNUSED_PARAMETER") viewModel: EldeRioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    activity.requestedOrientation = if (fullscreen) 6 else -1
}

/** While the player plays, leaving the app enters picture in picture. */
@Composable
fun PipEnterAction(playing: Any?, onEnterPip: () -> Unit) {
    val activity = androidx.activity.compose.LocalActivity.current as? androidx.activity.ComponentActivity ?: return
    androidx.compose.runtime.DisposableEffect(playing, activity) {
        val listener = Runnable { if (playing == true) onEnterPip() }
        activity.addOnUserLeaveHintListener(listener)
        onDispose { activity.removeOnUserLeaveHintListener(listener) }
    }
}
