/*
 * Builds a lambda that reads the Boolean at key on each call, or defaultValue if the key is
 * absent.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

internal fun SharedPreferences.getBooleanGetter(key: String, defaultValue: Boolean): () -> Any? = { getBoolean(key, defaultValue) }
