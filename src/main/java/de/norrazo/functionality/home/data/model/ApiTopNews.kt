/*
 * Holds the top-news response. Every property is nullable, so any key missing from the JSON
 * becomes null instead of causing an error. The generateAdapter flag ties this class to
 * ApiTopNewsJsonAdapter.
 */
package de.norrazo.functionality.home.data.model

import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiTopNews(
  @Json(name = "type") public val type: String?,
  @Json(name = "news") public val news: List<ApiTeaserType>?,
  @Json(name = "nextPage") public val nextPage: String?,
  @Json(name = "regional") public val regional: List<ApiTeaserType>?,
  @Json(name = "newStoriesCountLink") public val newStoriesCountLink: String?,
)
