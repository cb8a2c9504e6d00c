package app.feed.actions

/** Turns the personalisation on (the view model writes the setting). */
data object ReloadAction : ContentAction
