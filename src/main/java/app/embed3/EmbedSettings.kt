package app.embed3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.flow3.FollowRepository
import app.pager.SettingsRepository

// The settings that the embed screen reads and writes: whether external content may show.

/** The settings store behind the repository that the component hands the embed view model. */
val FollowRepository.store: SettingsRepository get() = source

fun SettingsRepository.dataStore(context: Context): DataStore<Preferences> = getSettingsPrefs2(context)

/** Unset means not allowed: embeds from other sites stay blocked until the user allows them. */
fun SettingsRepository.isExternalContentEnabled(preferences: Preferences): Boolean =
    preferences[externalContentEnabledPref] == true

/** Allows external content for good, so blocked embeds show. */
suspend fun FollowRepository.enableExternalContent() {
    source.getSettingsPrefs2(source.context).edit { it[source.externalContentEnabledPref] = true }
}
