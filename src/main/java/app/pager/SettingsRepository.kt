/*
 * Keeps app settings in a Preferences DataStore, exposing typed keys, flows that follow single
 * values, and suspend writers. Each observe function maps the store's data flow to one key, so it
 * emits again on every store change. The push and recommendations prompts each pair an interval
 * key with an app-open counter, and setting an interval also zeroes its counter. All writes go
 * through edit, so they are suspend functions and must be called from a coroutine.
 */
package app.pager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SettingsRepository(val context: Context) {
    /**
     * The preferencesDataStore delegate names the store's file and creates the store on first
     * access.
     */
    val Context.settingsPrefs: DataStore<Preferences> by preferencesDataStore("de.norrazo.settings")

    /** The settings store of [context], for the callers outside this class. */
    fun getSettingsPrefs2(context: Context): DataStore<Preferences> = context.settingsPrefs

    /**
     * Each key pairs a stored name with a value type; reading a key that was never written gives
     * null.
     */
    val themePref = stringPreferencesKey("theme")
    val startDestinationPref = stringPreferencesKey("start_destination")
    val userIdPref = stringPreferencesKey("userId")
    val personalizationPref = booleanPreferencesKey("personalization")
    val preferredVideoQuality = intPreferencesKey("video_quality")
    val storyAutoStartPref = booleanPreferencesKey("story_auto_start")
    val selectedRegionsPref = stringSetPreferencesKey("selected_regions")
    val reactionsAllowedPref = booleanPreferencesKey("reactions_allowed")
    val pushPromptAppOpensPref = intPreferencesKey("push_prompt_app_opens")
    val pushPromptIntervalPref = intPreferencesKey("push_prompt_interval")
    val recommendationsPromptAppOpensPref = intPreferencesKey("recommendations_prompt_app_opens")
    val recommendationsPromptIntervalPref = intPreferencesKey("recommendations_prompt_interval")
    val externalContentEnabledPref = booleanPreferencesKey("external_content_enabled")
    val hasEverInteractedWithRecommendationsPref = booleanPreferencesKey("has_ever_interacted_with_recommendations")
    val forceShowRecommendationsDialogPref = booleanPreferencesKey("force_show_recommendations_dialog")
    val crashReportingEnabledPref = booleanPreferencesKey("crash_reporting_enabled")
    val appVersionPref = stringPreferencesKey("app_version")
    val extraFontScalePref = floatPreferencesKey("extra_font_scale")
    val trackingEnabledPref = booleanPreferencesKey("tracking_enabled")

    fun observeVideoQuality(): Flow<Int?> {
        // Emits null while no quality has been stored, so callers must choose their own default.
        return context.settingsPrefs.data.map { it[preferredVideoQuality] }
    }

    fun observeRegions(): Flow<List<String>> {
        return context.settingsPrefs.data.map {
            // A missing set becomes an empty list; the list order follows the stored set's
            // iteration order.
            it[selectedRegionsPref]?.toList() ?: emptyList()
        }
    }

    fun observeRecommendations(): Flow<Boolean?> {
        return context.settingsPrefs.data.map {
            // Null means the user never chose, which callers can tell apart from an explicit
            // false.
            it[externalContentEnabledPref]
        }
    }

    /**
     * Zeroes only the open counter; the recommendations interval is left unchanged.
     */
    suspend fun resetRecommendationsPrompt() {
        context.settingsPrefs.edit {
            it[recommendationsPromptAppOpensPref] = 0
        }
    }

    suspend fun resetPushPrompt() {
        context.settingsPrefs.edit {
            it[pushPromptAppOpensPref] = 0
        }
    }

    /**
     * Reads the stored value once through first(), then writes it back, so after this call the
     * interval key is always present, for example 10 on a fresh install.
     */
    suspend fun syncPushInterval() {
        val value = context.settingsPrefs.data.map {
            it[pushPromptIntervalPref]
        }.first() ?: 10
        // Stores the current interval, or the default of 10 when none is set yet
        context.settingsPrefs.edit {
            it[pushPromptIntervalPref] = value
        }
    }

    /**
     * The interval is written first, then the push open counter is set to 0 in a second edit.
     */
    suspend fun updatePushPrompt(interval: Int) {
        context.settingsPrefs.edit {
            it[pushPromptIntervalPref] = interval
        }
        resetPushPrompt()
    }

    /**
     * Mirrors updatePushPrompt for the recommendations keys: it stores the interval, then zeroes
     * the counter.
     */
    suspend fun updateRecommendationsPrompt(interval: Int) {
        context.settingsPrefs.edit {
            it[recommendationsPromptIntervalPref] = interval
        }
        resetRecommendationsPrompt()
    }
}
