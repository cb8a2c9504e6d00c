package app.feed.actions

/** Reload of the feed, as a pull to refresh asks. */
data object ReloadAction : ContentAction
