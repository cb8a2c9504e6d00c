package app.feed.actions

/** Opens the region picker. */
data object OpenRegions : ContentAction
