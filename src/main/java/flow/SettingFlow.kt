package flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.pager.SettingsRepository

/**
 * The app version that the settings store keeps, as the update migrations read it and write it
 * back; [kind] tells the reading and the writing instance apart.
 */
class SettingFlow(val flowRepository: SettingsRepository, val kind: Int)

/** The settings store of [context]. */
fun SettingsRepository.dataStore(context: Context): DataStore<Preferences> = getSettingsPrefs2(context)

/** The stored app version; empty before any version is stored. */
fun SettingsRepository.readAppVersion(preferences: Preferences): String = preferences[appVersionPref].orEmpty()

/** Stores [version] as the app version. */
fun SettingsRepository.writeAppVersion(preferences: MutablePreferences, version: String) {
    preferences[appVersionPref] = version
}
