/*
 * Holds eight nullable strings, each read from the JSON key of the same name by the generated
 * adapter.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEpisodeTracking(
    val src: String?,
    val otp: String?,
    val cid: String?,
    val type: String?,
    val broadcast: String?,
    val length: String?,
    val c5: String?,
    val c9: String?
)
