package app.weltero

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * Provides access to datastore preferences for push settings.
 */
class PushSettings(val context: Context) {

    /**
     * Changing this store name reads a different file, so previously saved settings would appear
     * unset.
     */
    val Context.settingsPrefs: DataStore<Preferences> by preferencesDataStore(
        name = "de.norrazo.push.settings"
    )

    /**
     * These key names identify stored values; renaming one makes its existing value read as unset.
     */
    val consentGranted = booleanPreferencesKey("consent_granted")
    val breakingNewsEnabled = booleanPreferencesKey("breaking_news_enabled")
    val premiumEnabled = booleanPreferencesKey("premium_enabled")
    val pushRecommendationsEnabled = booleanPreferencesKey("push_recommendations_enabled")
    val pushPermissionDeclined = booleanPreferencesKey("push_permission_declined")

    /** The store of these settings, kept per context by the delegate above. */
    fun dataStore(context: Context): DataStore<Preferences> = context.settingsPrefs
}
