/*
 * Builds a lambda that reads the float under the fixed key PREF_GARANDOM and returns 0F when that
 * key is absent.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

internal fun SharedPreferences.getFloatGetter(): () -> Any? {
    val key = "PREF_GARANDOM"
    val defaultValue = 0F

    return { getFloat(key, defaultValue) }
}
