/*
 * Declares a preferences DataStore on Context and a class holding the two integer keys stored in
 * it.
 */
package app.lanreza

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

val Context.lanreZaPrefs: DataStore<Preferences> by preferencesDataStore(name = "de.norrazo.beta_popup")

class LanreZaPrefs(val context: Context) {
    // PrefValueFlow reads both keys and reports a missing entry as 0.
    val appStartCountKey = intPreferencesKey("app_start_count")
    val lastShownDayKey = intPreferencesKey("last_shown_day")
}
