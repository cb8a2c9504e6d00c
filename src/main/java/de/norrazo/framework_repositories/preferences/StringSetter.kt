/*
 * Builds a lambda that casts its argument to String and stores it with apply, so a null argument
 * fails the cast.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

internal fun SharedPreferences.getStringSetter(key: String): (Any?) -> Unit = { newValue ->
    edit().putString(key, newValue as String).apply()
}
