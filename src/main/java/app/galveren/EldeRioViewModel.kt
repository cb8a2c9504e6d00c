package app.galveren

import android.app.PictureInPictureParams
import android.graphics.Rect
import android.util.Rational
import androidx.lifecycle.ViewModel
import app.playback2.PlayerApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The full-screen video player's view model: the screen's state (full screen, picture in
 * picture, the entries the intent asked for, a pending close, the media), the player view model
 * that holds the web player, and the playback session of that player.
 */
class EldeRioViewModel(@JvmField val playerViewModel: PlayerApplication) : ViewModel() {

    val mutableUiState = MutableStateFlow(PlayerUiState())
    val uiState: StateFlow<PlayerUiState> = mutableUiState.asStateFlow()

    @JvmField
    val tracking = PlayerSession(playerViewModel)

    fun setFullscreen(fullscreen: Boolean) {
        mutableUiState.update { it.copy(fullscreen = fullscreen) }
        playerViewModel.webController.setFullscreen(fullscreen)
    }

    fun setPictureInPicture(pictureInPicture: Boolean) {
        mutableUiState.update { it.copy(pictureInPicture = pictureInPicture) }
        playerViewModel.webController.setIsPip(pictureInPicture)
    }

    /** Stops playback and asks the screen to close (the screen's effect finishes the activity). */
    fun close() {
        playerViewModel.webController.stopPlayback()
        mutableUiState.update { it.copy(pendingEffect = true) }
    }

    /** Picture-in-picture params with the given source rect hint and aspect ratio (null: none). */
    fun pipParams(sourceRectHint: Rect?, aspectRatio: Rational?): PictureInPictureParams.Builder =
        PictureInPictureParams.Builder().setSourceRectHint(sourceRectHint).setAspectRatio(aspectRatio)
}

/** The state of the full-screen player screen. pendingEffect: a close that the screen still has to run. */
data class PlayerUiState(
    val fullscreen: Boolean = false,
    val pictureInPicture: Boolean = false,
    val enterPip: Boolean = false,
    val enterFullscreen: Boolean = false,
    val pendingEffect: Boolean = false,
    val media: MediaInfo = MediaInfo("", null, null, 0.0, false, false, emptyList<Any?>()),
)

/**
 * The playback session of the player screen: the URL it plays and whether it plays or is closed;
 * the end of playback comes from the player's state.
 */
class PlayerSession(private val player: PlayerApplication) {
    var url: String? = null
    var playing = false
    var closed = false

    fun playbackEnded(): StateFlow<Boolean> = player.webController.stateHolder.isEnded

    fun clearEnded() {
        player.webController.stateHolder.isEnded.value = false
    }

    fun resetSession() = updateSession(null, false, false)

    fun updateSession(url: String?, playing: Boolean, closed: Boolean) {
        this.url = url
        this.playing = playing
        this.closed = closed
    }
}
