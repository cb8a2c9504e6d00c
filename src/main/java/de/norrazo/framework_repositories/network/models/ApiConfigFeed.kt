/*
 * Holds the parsed configuration: a required android section plus nullable counters, rates and
 * flags, none with defaults, so every argument must be passed.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiConfigFeed(
    val android: ApiAndroid,
    val appStartCount: Int?,
    val gATrackingRate: Float?,
    val pushTestEnabled: Boolean?,
    val comscoreDisabled: Boolean?,
    val firebaseTrackingRate: Float?
)
