/*
 * Holds one nullable string mapped from the JSON key "text". The @JsonClass annotation requests a
 * generated Moshi adapter.
 */
package de.norrazo.functionality.content.element.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiQuotationText(
    @Json(name = "text")
    val text: String?
)
