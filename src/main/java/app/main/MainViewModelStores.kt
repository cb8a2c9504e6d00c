package app.main

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.flow3.FollowRepository
import app.weltero.PushSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The push settings' store, which the main view model reads the declined permission from. */
fun PushSettings.dataStore(context: Context): DataStore<Preferences> = context.settingsPrefs

/** Whether tracking is allowed (null until set), which the main view model's tracking settings observe. */
fun FollowRepository.observe(): Flow<Boolean?> = source.dataStore(source.context).data.map { it[source.trackingEnabledPref] }
