package app.settings5

/** An event of the settings tab screen, handed to its view model. */
interface SettingsTabScreenEvent

/** The settings tab's setting changes, under the name that their Java classes implement. */
interface ComposeRuntimeConstants : SettingsTabScreenEvent
