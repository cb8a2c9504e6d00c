package app.events3

/** Leaves the podcast details screen. */
data object NavigateToBack : PodcastDetailAction

/** Loads the podcast details again (pull to refresh, or after an error). */
data object RetryLoadEvent : PodcastDetailAction

/** Dismisses the dialog that asks before a link leaves the app. */
data object Navigate : PodcastDetailAction
