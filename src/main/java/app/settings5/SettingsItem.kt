package app.settings5

/** The reader resets their emotional reactions (the settings' "Zurücksetzen"). */
object SettingsItem : SettingsTabScreenEvent
