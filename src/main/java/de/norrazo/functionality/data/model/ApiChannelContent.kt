/*
 * Pairs a content string with its type; both keys must be present and non-null.
 */
package de.norrazo.functionality.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiChannelContent(
  @Json(name = "value") val value: String,
  @Json(name = "type") val type: String
)
