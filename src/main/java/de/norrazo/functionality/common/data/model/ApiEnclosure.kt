/*
 * Moshi model of a JSON enclosure object, where url and type are required and length may be absent
 * or null.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiEnclosure(
    @Json(name = "url")
    val url: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "length")
    val length: String?
)
