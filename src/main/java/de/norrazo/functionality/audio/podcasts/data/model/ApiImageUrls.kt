package de.norrazo.functionality.audio.podcasts.data.model

import sh.JsonClass

/**
 * The JSON keys are the single letters s, m and l.
 */
@JsonClass(generateAdapter = true)
data class ApiImageUrls(
    @sh.Json(name = "s") val small: String?,
    @sh.Json(name = "m") val medium: String?,
    @sh.Json(name = "l") val large: String?
)
