package settings

import androidx.datastore.preferences.core.MutablePreferences
import app.pager.SettingsRepository
import kotlin.coroutines.Continuation

/**
 * The edits of the settings store that the main view model's refresh makes: [kind] 0 clears it,
 * 1 keeps that the user has already answered about the recommendations, so the dialog that asks
 * does not come back.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SettingsEdit(repository: SettingsRepository, completion: Continuation<*>?, kind: Int): suspend (MutablePreferences) -> Unit =
    { preferences ->
        if (kind == 0) {
            preferences.clear()
        } else {
            preferences[repository.hasEverInteractedWithRecommendationsPref] = true
        }
    }
