/*
 * Builds LiveData backed by shared preferences. Each typed helper picks a getter and a setter for
 * its key and passes them to one private factory. That factory wraps them in a GenericLiveData and
 * casts the result to the requested value type.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import de.norrazo.entities.ConfigFeed

/**
 * A LiveData that reads its value from the shared preferences and writes every new value back
 * (a [GenericLiveData] seen through its value type).
 */
typealias SharedPreferenceLiveData<T> = MutableLiveData<T>

/**
 * The getter runs once here, and its result is passed as the last argument. The cast is unchecked,
 * so T is never checked against what the getter returns.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> SharedPreferences.liveData(
    key: String,
    getter: () -> Any?,
    setter: (Any?) -> Unit,
): SharedPreferenceLiveData<T> =
    GenericLiveData(key, getter, this, setter, getter()) as SharedPreferenceLiveData<T>

/**
 * Turns a typed setter into the untyped setter the factory takes; the cast to T is unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> SharedPreferences.generic(
    key: String,
    getter: () -> T,
    setter: (T) -> Unit,
): SharedPreferenceLiveData<T> = liveData(key, getter) { setter(it as T) }

internal fun SharedPreferences.boolean(key: String, defaultValue: Boolean): SharedPreferenceLiveData<Boolean> =
    liveData(key, getBooleanGetter(key, defaultValue), getBooleanSetter(key))

internal fun SharedPreferences.int(key: String, defaultValue: Int): SharedPreferenceLiveData<Int> =
    liveData(key, getIntGetter(key, defaultValue), getIntSetter(key))

internal fun SharedPreferences.string(key: String, defaultValue: String): SharedPreferenceLiveData<String> =
    liveData(key, getStringGetter(key, defaultValue), getStringSetter(key))

internal fun SharedPreferences.stringSet(key: String): SharedPreferenceLiveData<Set<String>> =
    liveData(key, getStringSetGetter(key), getStringSetSetter(key))

internal fun SharedPreferences.float(key: String): SharedPreferenceLiveData<Float> =
    liveData(key, getFloatGetter(), getFloatSetter())

internal fun SharedPreferences.configFeed(key: String): SharedPreferenceLiveData<ConfigFeed> =
    liveData(key, getConfigFeedGetter(), getConfigFeedSetter())
