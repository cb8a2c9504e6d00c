/*
 * Holds a type string and a nullable list of ApiChannel entries, read from "type" and "channels".
 */
package de.norrazo.functionality.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiVideos(
    @Json(name = "type")
    val type: String?,
    @Json(name = "channels")
    val channels: List<ApiChannel?>?
)
