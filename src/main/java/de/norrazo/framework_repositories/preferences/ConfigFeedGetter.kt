/*
 * Builds a lambda that assembles a ConfigFeed from separate keys on each call. Absent keys give 0
 * for the versions and the start count, 1F for both rates and false for both flags. The key
 * spellings, such as "minOSversion", must match the ones the setter writes.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

import de.norrazo.entities.Android
import de.norrazo.entities.ConfigFeed

internal fun SharedPreferences.getConfigFeedGetter(): () -> Any? = {
    ConfigFeed(
            android = Android(
                    minVersion = getLong("minVersion", 0),
                    minOSVersion = getInt("minOSversion", 0)
            ),
            appStartCount = getInt("appstartCount", 0),
            gATrackingRate = getFloat("gatrackingRate", 1F),
            pushTestEnabled = getBoolean("pushTestEnabled", false),
            comscoreDisabled = getBoolean("comscoreDisabled", false),
            firebaseTrackingRate = getFloat("firebaseTrackingRate", 1F)
    )
}
