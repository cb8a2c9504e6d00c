/*
 * Configuration values: Android limits, start count, tracking rates and two toggles; only the
 * Firebase rate is nullable.
 */
package de.norrazo.entities

data class ConfigFeed(
    val android: Android,
    val appStartCount: Int,
    val gATrackingRate: Float,
    val pushTestEnabled: Boolean,
    val comscoreDisabled: Boolean,
    val firebaseTrackingRate: Float?
) {}
