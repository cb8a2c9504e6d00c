/*
 * Builds a lambda that casts its argument to Set<String> and stores it with apply.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

internal fun SharedPreferences.getStringSetSetter(key: String): (Any?) -> Unit = { newValue ->
    edit().putStringSet(key, newValue as Set<String>).apply()
}
