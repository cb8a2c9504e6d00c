package app.settings

/** The crash-report settings: whether reports are sent at crash time. */
class AppSettings(@JvmField val sendReportsAtCrashTime: Boolean = true)
