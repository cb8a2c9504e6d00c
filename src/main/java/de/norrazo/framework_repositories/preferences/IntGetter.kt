/*
 * Builds a lambda that reads the Int at key on each call, or defaultValue if the key is absent.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

internal fun SharedPreferences.getIntGetter(key: String, defaultValue: Int): () -> Any? = { getInt(key, defaultValue) }
