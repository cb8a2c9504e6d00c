/*
 * Describes one media file of an item: a required url and type, and an optional length kept as a
 * string.
 */
package de.norrazo.functionality.audio.commute.playlist.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEnclosure(
    @Json(name = "url") val url: String,
    @Json(name = "type") val type: String,
    @Json(name = "length") val length: String?,
)
