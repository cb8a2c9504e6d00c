/*
 * Groups a titled list of vertical videos, read from the JSON key news.
 */
package de.norrazo.functionality.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVerticalVideos(
  @Json(name = "title") val title: String?,
  @Json(name = "news") val videos: List<ApiVerticalVideo>?
)
