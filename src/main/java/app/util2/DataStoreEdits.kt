package app.util2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit as editPreferences

/**
 * Edits the settings store through a transform written in Java: a SuspendLambda that implements
 * the suspend (MutablePreferences) -> Unit function as a Function2.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.edit(transform: Function2<*, *, *>): Preferences =
    editPreferences(transform as suspend (MutablePreferences) -> Unit)
