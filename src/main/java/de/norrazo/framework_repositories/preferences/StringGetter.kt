/*
 * Builds a lambda that reads the String at key and uses defaultValue whenever getString returns
 * null.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

internal fun SharedPreferences.getStringGetter(key: String, defaultValue: String): () -> Any? = { getString(key, defaultValue) ?: defaultValue }
