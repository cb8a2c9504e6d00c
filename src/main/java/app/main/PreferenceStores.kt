package app.main

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.lanreza.LanreZaPrefs
import app.lanreza.lanreZaPrefs
import app.pager.SettingsRepository

/** The settings store, which the main view model reads as the repository's data store. */
fun SettingsRepository.dataStore(context: Context): DataStore<Preferences> = context.settingsPrefs

/** The beta popup's store, which the main view model reads as the news settings' data store. */
fun LanreZaPrefs.dataStore(context: Context): DataStore<Preferences> = context.lanreZaPrefs
