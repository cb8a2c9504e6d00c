package app.playback2

/**
 * Receives a media element's events (name and detail) from its player thread.
 */
fun interface PlayerEventAction {
    fun invoke(event: String, detail: String?)
}

/**
 * A receiver of media element events that ignores those it does not handle.
 */
interface PlayerEventListener2 : PlayerEventAction {
    override fun invoke(event: String, detail: String?) {}
}
