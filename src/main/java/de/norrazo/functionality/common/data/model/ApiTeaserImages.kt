/*
 * Holds one optional string per teaser image variant, keyed in JSON by ratio and size labels, for
 * Moshi to map.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a JSON object missing any of these keys still produces an
 * instance.
 */
@JsonClass(generateAdapter = true)
data class ApiTeaserImages(
    @Json(name = "original") val imageOriginal: String?,
    @Json(name = "16x9-big") val image16x9big: String?,
    @Json(name = "16x9-small") val image16x9small: String?,
    @Json(name = "16x9-1280") val image16x9Fallback: String?,
    @Json(name = "1x1-big") val image1x1big: String?,
    @Json(name = "1x1-small") val image1x1small: String?,
    @Json(name = "1x1-640") val image1x1Fallback: String?,
    @Json(name = "9x16") val image9x16: String?,
    @Json(name = "16x7") val image16x7: String?
)
