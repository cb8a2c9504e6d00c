/*
 * Only the title argument is read; every other parameter, including the activity and the isPlaying
 * state, is accepted and left unused, so changing playback or picture-in-picture state does not
 * alter this overlay.
 */
package app.main

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.galveren.EldeRioViewModel
import app.galveren.PlayerCallbacks
import app.galveren.PlayerOptions
import de.norrazo.ui.elderio.ArdVideoPlayerActivity

/** The full-screen player's overlay: the media's title. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PlayerOverlayContent(
    viewModel: EldeRioViewModel,
    title: String?,
    fullscreen: Boolean,
    pictureInPicture: Boolean,
    callbacks: PlayerCallbacks,
    options: PlayerOptions,
    activity: ArdVideoPlayerActivity,
    isPlaying: State<Any?>,
) {
    // With a null title the overlay stays empty. A title is drawn as white text inset 16dp on
    // every side.
    if (title != null) Text(title, Modifier.padding(16.dp), color = Color.White)
}
