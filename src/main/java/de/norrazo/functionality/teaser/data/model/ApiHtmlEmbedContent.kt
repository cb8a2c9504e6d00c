/*
 * Holds an HTML embed's service name and URL, either of which may be null.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHtmlEmbedContent(
  @Json(name = "service") val service: String?,
  @Json(name = "url") val url: String?
)
