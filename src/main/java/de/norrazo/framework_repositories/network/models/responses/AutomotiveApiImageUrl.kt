/*
 * Holds three optional strings read from the JSON keys "s", "l" and "m".
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomotiveApiImageUrl(
    val s: String?,
    val l: String?,
    val m: String?,
)
