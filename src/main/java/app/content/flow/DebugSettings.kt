package app.content.flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.debug.ApiEnvironment
import app.debug.DebugEnvironmentConfig

/**
 * The debug settings: which server environment the API calls go to, with its address and Basic
 * credentials. Nothing set means the released environment at the default address.
 */
class DebugSettings(@JvmField val context: Context) {
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "de.norrazo.debug")

    @JvmField
    val environmentKey: Preferences.Key<String> = stringPreferencesKey("debug_environment")

    @JvmField
    val usernameKey: Preferences.Key<String> = stringPreferencesKey("debug_username")

    @JvmField
    val passwordKey: Preferences.Key<String> = stringPreferencesKey("debug_password")

    @JvmField
    val urlKey: Preferences.Key<String> = stringPreferencesKey("debug_url")

    fun toDebugSettings(preferences: Preferences): DebugEnvironmentConfig {
        val environment = ApiEnvironment.entries.firstOrNull { it.name == preferences[environmentKey] } ?: ApiEnvironment.LIVE
        return DebugEnvironmentConfig(environment, preferences[usernameKey] ?: "", preferences[passwordKey] ?: "", preferences[urlKey] ?: DEFAULT_URL)
    }

    companion object {
        /** The API's base address, the one the debug host interceptor leaves unchanged. */
        const val DEFAULT_URL = "https://newsportal.example/api4/"
    }
}
