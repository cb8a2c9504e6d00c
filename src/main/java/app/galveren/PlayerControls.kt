package app.galveren

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import android.view.ViewGroup
import de.norrazo.ui.elderio.ArdVideoPlayerActivity

/**
 * The player with its controls: the web player's view, whose page draws the controls; it leaves
 * a former parent first (the view model keeps the view across recreations).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PlayerControls(
    activity: ArdVideoPlayerActivity,
    viewModel: EldeRioViewModel,
    callbacks: PlayerCallbacks,
    options: PlayerOptions,
    fullscreen: Boolean,
    pictureInPicture: Boolean,
    isPlaying: State<Any?>,
) {
    AndroidView(
        factory = { viewModel.playerViewModel.playerView.also { (it.parent as? ViewGroup)?.removeView(it) } },
        modifier = Modifier.fillMaxSize(),
    )
}

/** The full-screen player's content: the activity's player over its view model. */
@Composable
fun VideoPlayerScreen(activity: ArdVideoPlayerActivity) {
    activity.Content(activity.playerState())
}
