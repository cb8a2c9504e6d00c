/*
 * Builds a lambda that stores any Number as an Int. toInt truncates, so 2.9 is saved as 2.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

internal fun SharedPreferences.getIntSetter(key: String): (Any?) -> Unit = { newValue ->
    edit().putInt(key, (newValue as Number).toInt()).apply()
}
