package storage

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The edit that clears a preferences store; [kind] 0 is the top news store's, whose hint counters
 * start again from nothing.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun LocalStoreEdit(store: Any, completion: Continuation<*>?, kind: Int): suspend (MutablePreferences) -> Unit =
    { preferences -> preferences.clear() }
