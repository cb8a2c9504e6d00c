package app.video

import androidx.compose.runtime.mutableStateOf

/** The article's videos by id: the one that plays in place shows its inline player. */
class VideoStates {
    private val playing = mutableStateOf<String?>(null)

    /** The state of the video [id]: [initial], with its player shown while it plays. */
    fun stateFor(id: String, initial: VideoState): VideoState =
        if (playing.value == id) initial.copy(isPlayerVisible = true) else initial

    /** Plays the video [id] in place; another one that played shows its preview again. */
    fun play(id: String) {
        playing.value = id
    }
}
