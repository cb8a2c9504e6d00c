package app.playback.state

/** The app's video player plays the video [id]. */
data class Playing(val id: String)

/** The app's video player holds the video [id], paused. */
data class Paused(val id: String)
