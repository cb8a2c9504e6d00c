package app.feed.actions

/** Opens the personalised videos. */
data object OpenPersonalizedVideos : ContentAction
