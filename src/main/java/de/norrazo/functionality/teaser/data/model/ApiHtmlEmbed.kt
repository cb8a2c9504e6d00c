/*
 * Holds one HTML embed read from JSON: its content, its parameters and a type string, each of
 * which may be null.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHtmlEmbed(
  @Json(name = "htmlEmbed") val htmlEmbed: ApiHtmlEmbedContent?,
  @Json(name = "parameters") val parameters: ApiHtmlEmbedParameters?,
  @Json(name = "type") val type: String?
)
