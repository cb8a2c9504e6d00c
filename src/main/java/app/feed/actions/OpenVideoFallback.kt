package app.feed.actions

/** Opens the video detail when a video has nothing to play directly. */
data object OpenVideoFallback : ContentAction
