/*
 * Minimum app version and minimum OS version, both non-null numbers read by Moshi.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAndroid(val minVersion: Long, val minOSVersion: Int)
