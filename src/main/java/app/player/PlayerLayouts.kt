package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The full-screen player's layout: the player with its controls on black, the overlay above it
 * outside picture in picture and full screen; back from the normal view dismisses the player.
 */
@Composable
fun PlayerLayout(
    fullscreen: Boolean,
    pictureInPicture: Boolean,
    onDismiss: () -> Unit,
    controls: @Composable () -> Unit,
    overlay: @Composable () -> Unit,
) {
    BackHandler(enabled = !fullscreen && !pictureInPicture, onBack = onDismiss)
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        controls()
        if (!fullscreen && !pictureInPicture) overlay()
    }
}
