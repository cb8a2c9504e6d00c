package app.episodes

import app.audiosettings.SettingsAction

/** Pauses the episode that plays. */
data object PauseEpisode : SettingsAction
