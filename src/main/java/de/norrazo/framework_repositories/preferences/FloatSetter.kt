/*
 * Builds a lambda that stores any Number under that fixed key, so a Double 0.25 is saved as 0.25F.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

internal fun SharedPreferences.getFloatSetter(): (Any?) -> Unit {
    val key = "PREF_GARANDOM"

    return { newValue -> edit().putFloat(key, (newValue as Number).toFloat()).apply() }
}
