package app.activity

import androidx.activity.OnBackPressedCallback
import de.norrazo.ui.elderio.ArdVideoPlayerActivity

/**
 * The full-screen player's back handling ([kind] 2): back leaves full screen first, and closes the
 * player from the normal view.
 */
@Suppress("UNUSED_PARAMETER")
class PlayerBackCallback(kind: Int, private val activity: ArdVideoPlayerActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val state = activity.playerState()
        if (state.uiState.value.fullscreen) {
            state.setFullscreen(false)
        } else {
            activity.finish()
        }
    }
}
