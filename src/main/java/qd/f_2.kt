package qd

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/** The preferences store's edit under the name that the settings writers call. */
object f_2 {
    /** Edits [store] with [transform], a suspend lambda over the preferences (as a Function2 of the preferences and the continuation). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun s(store: DataStore<Preferences>, transform: Function2<MutablePreferences, Continuation<Unit>, Any?>): Preferences =
        store.edit(transform as suspend (MutablePreferences) -> Unit)
}
