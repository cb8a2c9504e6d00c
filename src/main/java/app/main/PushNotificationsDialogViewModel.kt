package app.main

/** The push dialog's view model under the name that the dialog host and its restart use. */
typealias PushNotificationsDialogViewModel = pushsettings.PushSettingsViewModel
