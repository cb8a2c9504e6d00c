package app.audio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.dependency.AppComponent
import app.provider.Provider
import app.sync2.PlayerTracking
import kotlinx.coroutines.flow.StateFlow

/** What the video screens ask of the app's audio player: its playback state, a pause, and hiding it. */
interface AudioPlayer {
    /** The player's state: idle, or the clip it plays (audio.player.Active) or stopped. */
    fun playbackState(): StateFlow<*>

    fun pause()

    fun hide()
}

/** The app's audio player as the application component holds it ([PlayerTracking]). */
class ComponentAudioPlayer(private val tracking: PlayerTracking) : AudioPlayer {
    override fun playbackState(): StateFlow<*> = tracking.playing

    override fun pause() = tracking.pause()

    /** Nothing to hide: this version shows no audio mini player over the screens that ask. */
    override fun hide() {}
}

/** The app's audio player for the composition: the application component's player tracking. */
object LocalAudioPlayer {
    val current: AudioPlayer
        @Composable get() {
            val application = LocalContext.current.applicationContext
            return remember(application) {
                val component = (application as Provider).component() as AppComponent
                ComponentAudioPlayer(component.playerTracking.get() as PlayerTracking)
            }
        }
}
