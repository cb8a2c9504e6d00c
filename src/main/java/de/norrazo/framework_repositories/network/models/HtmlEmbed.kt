/*
 * Pairs a required service string with an optional url string, with a generated Moshi adapter.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HtmlEmbed(
  val service: String,
  val url: String?
)
