package app.content.actions

/** The settings tab's jobs that its view model runs in its scope (the collectors). */
typealias SuspendFunction = suspend () -> Unit
