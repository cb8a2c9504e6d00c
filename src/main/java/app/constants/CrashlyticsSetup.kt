package app.constants

import app.pager.PagerCollector

/**
 * The reporter's setup, which CrashlyticsInitializer starts on the reporter's scope: crash reports
 * are collected exactly while the settings tab's crash-report setting is on (off while unset), and
 * follow each change of it.
 */
suspend fun CrashlyticsReporter.setup() {
    val settings = config.source
    PagerCollector(settings.getSettingsPrefs2(settings.context).data, settings, 1).collect { enabled ->
        crashlytics.isCrashlyticsCollectionEnabled = enabled as Boolean
    }
}
