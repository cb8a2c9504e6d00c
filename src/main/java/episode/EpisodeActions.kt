package episode

import app.audiosettings.SettingsAction

/** Leaves the episode detail screen. */
data object Back : SettingsAction

/** Hides the sheet that asks before a link is opened. */
data object HideSheet : SettingsAction

/** Opens the podcast that the episode belongs to. */
data object OpenPodcast : SettingsAction

/** Loads the episode again after an error. */
data object Retry : SettingsAction

/** Shares the shown episode. */
data object Share : SettingsAction

/** Resumes the paused playback of the episode. */
data object StartPlayback : SettingsAction
