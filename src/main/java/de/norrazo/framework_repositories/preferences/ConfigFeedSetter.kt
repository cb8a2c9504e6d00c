/*
 * Builds a lambda that casts its argument to ConfigFeed and writes each field under its own key.
 * Every field gets its own edit and apply, so listeners see one change per key.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

import de.norrazo.entities.ConfigFeed

internal fun SharedPreferences.getConfigFeedSetter(): (Any?) -> Unit = { newValue ->
    val configFeed = newValue as ConfigFeed
    edit().putLong("minVersion", configFeed.android.minVersion).apply()
    edit().putInt("minOSversion", configFeed.android.minOSVersion).apply()
    edit().putInt("appstartCount", configFeed.appStartCount).apply()
    edit().putFloat("gatrackingRate", configFeed.gATrackingRate).apply()
    edit().putBoolean("pushTestEnabled", configFeed.pushTestEnabled).apply()
    edit().putBoolean("comscoreDisabled", configFeed.comscoreDisabled).apply()
    edit().putFloat("firebaseTrackingRate", configFeed.firebaseTrackingRate ?: 1F).apply()
}
