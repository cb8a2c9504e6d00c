/*
 * Builds a lambda that reads the string set at key and returns an empty set whenever getStringSet
 * returns null.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

internal fun SharedPreferences.getStringSetGetter(key: String): () -> Any? {
    val defaultValue = emptySet<String>()
    return { getStringSet(key, defaultValue) ?: defaultValue }
}
