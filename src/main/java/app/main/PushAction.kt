package app.main

/** An action that the main screen hands to [MainViewModel.handleAction]. */
interface PushAction

/** Tells the main view model that the app was opened, which it counts for its prompts. */
data object RefreshAction : PushAction
