/*
 * Holds three optional strings, named small, medium and large, read from the JSON keys s, m and l.
 */
package de.norrazo.functionality.audio.podcasts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiImageUrls(
    @Json(name = "s") val small: String?,
    @Json(name = "m") val medium: String?,
    @Json(name = "l") val large: String?
)
