package app.playback

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app's video player outside the article: the video it holds (Playing or Paused by id, else null). */
class VideoPlayer {
    private val state = MutableStateFlow<Any?>(null)

    fun state(): StateFlow<Any?> = state

    fun stop() {
        state.value = null
    }
}

/** The video player of the screens below. */
val LocalVideoPlayer = staticCompositionLocalOf { VideoPlayer() }
