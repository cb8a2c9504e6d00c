/*
 * Builds a lambda that casts its argument to Boolean and stores it with apply, so a null argument
 * fails the cast.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

internal fun SharedPreferences.getBooleanSetter(key: String): (Any?) -> Unit = { newValue ->
    edit().putBoolean(key, newValue as Boolean).apply()
}
