/*
 * Carries the nullable "service" and "url" strings of an HTML embed. The @JsonClass annotation
 * requests a generated Moshi adapter.
 */
package de.norrazo.functionality.content.element.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiHtmlEmbedContent(
    @Json(name = "service")
    val service: String?,

    @Json(name = "url")
    val url: String?
)
