package app.feed.actions

/** Stops the audio that the feed plays. */
data object AudioToggle : PlayerAction
