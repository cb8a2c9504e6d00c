package app.main

/** An action that the main screen hands to [MainViewModel.handleAction]. */
interface PushAction

/** Asks the main view model to refresh its data. */
data object RefreshAction : PushAction
