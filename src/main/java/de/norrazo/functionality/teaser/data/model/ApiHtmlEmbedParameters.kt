/*
 * Holds the display parameters of an HTML embed, namely a topline, a headline and portrait and
 * landscape URLs, all nullable strings.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHtmlEmbedParameters(
  @Json(name = "topline") val topline: String?,
  @Json(name = "headline") val headline: String?,
  @Json(name = "urlPortrait") val urlPortrait: String?,
  @Json(name = "urlLandscape") val urlLandscape: String?
)
