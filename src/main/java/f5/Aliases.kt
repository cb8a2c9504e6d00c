package f5

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** The editable preferences under the short name that Kotlin callers use. */
typealias b_2 = MutablePreferences

/** The value stored under the key, or null (import f5.c). */
fun <T> MutablePreferences.c(key: Preferences.Key<T>): T? = get(key)

/** Stores the value under the key (import f5.e). */
fun <T> MutablePreferences.e(key: Preferences.Key<T>, value: T) = set(key, value)
