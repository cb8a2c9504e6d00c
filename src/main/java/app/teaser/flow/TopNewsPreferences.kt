package app.teaser.flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The top news settings: how often the app was opened and the story swiped, for the hints. */
class TopNewsPreferences(@JvmField val context: Context) {
    private val Context.topNewsPrefs: DataStore<Preferences> by preferencesDataStore(name = "de.norrazo.top_news")

    @JvmField
    val appOpensHint: Preferences.Key<Int> = intPreferencesKey("app_opens_hint")

    @JvmField
    val swipeCountHint: Preferences.Key<Int> = intPreferencesKey("swipe_count_hint")

    fun dataStore(context: Context): DataStore<Preferences> = context.topNewsPrefs
}
