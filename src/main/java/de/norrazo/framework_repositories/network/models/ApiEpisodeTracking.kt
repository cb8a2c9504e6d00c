/*
 * Holds one episode tracking entry as eight nullable strings, read from JSON by name.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEpisodeTracking (
    val src : String?,
    val otp : String?,
    val cid : String?,
    val type : String?,
    val broadcast : String?,
    val length : String?,
    val c5 : String?,
    val c9 : String?,
)
