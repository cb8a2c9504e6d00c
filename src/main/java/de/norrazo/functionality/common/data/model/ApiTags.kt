/*
 * Moshi model holding one required tag name read from the tag key.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiTags(
    @Json(name = "tag")
    val tagName: String
)
